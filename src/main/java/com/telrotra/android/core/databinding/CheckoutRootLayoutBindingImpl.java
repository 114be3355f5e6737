/*
 * Binds the checkout root layout, which is a LinearLayout holding four included sub-layouts and
 * six views with ids. A single pass over the view tree fills an 11-slot array, and the private
 * constructor reads its views and child bindings from that array by index. The included bindings
 * are registered as children, and each public lifecycle call is passed on to all four of them. The
 * long mDirtyFlags records which child reported a change, under a lock on this object.
 * invalidateAll marks the binding dirty, hasPendingBindings reads the mask, and executeBindings
 * clears it and runs each child's pending bindings.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class CheckoutRootLayoutBindingImpl extends CheckoutRootLayoutBinding {

    /**
     * Describes the layouts included at slot 0, the root. The three arrays run in parallel: each
     * layout name goes with its slot number (1 to 4) and its layout resource at the same position.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 11 is the total slot count: 0 for the root, 1 to 4 for the includes and 5 to 10 for the
        // views with ids. It must equal the 11 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"credit_card_regular", "telrotra_cash_regular", "credit_card_add", "layout_pre_ride_error"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.credit_card_regular, R.layout.telrotra_cash_regular,
                        R.layout.credit_card_add, R.layout.layout_pre_ride_error});
        // Puts each view id at a fixed slot from 5 to 10. The casts in the private constructor
        // read these same indices, so a changed slot here must also be changed there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.holder_summary, 5);
        sViewsWithIds.put(R.id.subscription_text, 6);
        sViewsWithIds.put(R.id.price_text, 7);
        sViewsWithIds.put(R.id.terms_text, 8);
        sViewsWithIds.put(R.id.subscribe_now_btn, 9);
        sViewsWithIds.put(R.id.verification_progress_bar, 10);
    }

    public CheckoutRootLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the filled Object array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CheckoutRootLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one for each included binding, matching cases 0 to 3 in
        // onFieldChange. Arguments follow the superclass parameter order, not slot order:
        // creditCardAddLayout, for example, comes from bindings[3].
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[0]
                , (com.telrotra.android.core.databinding.CreditCardAddBinding) bindings[3]
                , (com.telrotra.android.core.databinding.CreditCardRegularBinding) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (com.telrotra.android.core.databinding.LayoutPreRideErrorBinding) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (com.telrotra.android.core.common.custom.progressbutton.ProgressButton) bindings[9]
                , (com.telrotra.android.core.databinding.TelrotraCashRegularBinding) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ProgressBar) bindings[10]
        );
        this.checkoutRoot.setTag(null);
        // Registers each of the four included bindings as a child of this one.
        setContainedBinding(this.creditCardAddLayout);
        setContainedBinding(this.creditCardLayout);
        setContainedBinding(this.preRideError);
        setContainedBinding(this.subscriptionTelrotraCashLayout);
        setRootTag(root);
        // Marks everything dirty at construction so the first rebind runs all four children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which belongs to no child. Assigning it, rather than OR-ing it
                // in, replaces any earlier child bits, and it still makes hasPendingBindings
                // report true.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated before requestRebind, so they are already dirty when this
        // binding's pass runs them.
        creditCardLayout.invalidateAll();
        subscriptionTelrotraCashLayout.invalidateAll();
        creditCardAddLayout.invalidateAll();
        preRideError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the own mask under the lock first, then asks each child outside the lock. The
        // result is true if any of the five sources has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (creditCardLayout.hasPendingBindings()) {
            return true;
        }
        if (subscriptionTelrotraCashLayout.hasPendingBindings()) {
            return true;
        }
        if (creditCardAddLayout.hasPendingBindings()) {
            return true;
        }
        if (preRideError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true; this class holds no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives each included binding the same lifecycle owner as this one.
        creditCardLayout.setLifecycleOwner(lifecycleOwner);
        subscriptionTelrotraCashLayout.setLifecycleOwner(lifecycleOwner);
        creditCardAddLayout.setLifecycleOwner(lifecycleOwner);
        preRideError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each local field id to the handler for its child and the bit from the flag
        // mapping: for example, 1 goes to the cash layout and bit 0x2. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCreditCardAddLayout((com.telrotra.android.core.databinding.CreditCardAddBinding) object, fieldId);
            case 1 :
                return onChangeSubscriptionTelrotraCashLayout((com.telrotra.android.core.databinding.TelrotraCashRegularBinding) object, fieldId);
            case 2 :
                return onChangeCreditCardLayout((com.telrotra.android.core.databinding.CreditCardRegularBinding) object, fieldId);
            case 3 :
                return onChangePreRideError((com.telrotra.android.core.databinding.LayoutPreRideErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditCardAddLayout(com.telrotra.android.core.databinding.CreditCardAddBinding CreditCardAddLayout, int fieldId) {
        // Only BR._all marks this binding dirty. For example, a mask of 0x0 becomes 0x1 and true
        // is returned. Any other field id leaves the mask unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionTelrotraCashLayout(com.telrotra.android.core.databinding.TelrotraCashRegularBinding SubscriptionTelrotraCashLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditCardLayout(com.telrotra.android.core.databinding.CreditCardRegularBinding CreditCardLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreRideError(com.telrotra.android.core.databinding.LayoutPreRideErrorBinding PreRideError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported during the pass
            // sets fresh bits that last until the next pass.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each child in a fixed order: regular card, cash, add card,
        // error.
        executeBindingsOn(creditCardLayout);
        executeBindingsOn(subscriptionTelrotraCashLayout);
        executeBindingsOn(creditCardAddLayout);
        executeBindingsOn(preRideError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditCardAddLayout
        flag 1 (0x2L): subscriptionTelrotraCashLayout
        flag 2 (0x4L): creditCardLayout
        flag 3 (0x8L): preRideError
        flag 4 (0x10L): null
    flag mapping end*/
}
