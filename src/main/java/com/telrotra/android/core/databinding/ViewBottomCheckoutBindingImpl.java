/*
 * Implements the checkout binding, whose layout has no binding expressions of its own and mainly
 * hosts two included credit-card layouts. The constructor maps eight slots, registers both nested
 * bindings as contained, tags the root and invalidates everything. Dirty bits record a change in
 * the add-card binding (0x1), a change in the regular-card binding (0x2) or a full invalidation
 * (0x4). executeBindings clears these bits and runs any pending work in both nested bindings, and
 * invalidation, pending checks and the lifecycle owner are likewise passed on to both.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class ViewBottomCheckoutBindingImpl extends ViewBottomCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight entries match the bindings array. setIncludes(0, ...) places both includes
        // directly under slot 0, the root LinearLayout, with credit_card_regular going to slot 1
        // and credit_card_add to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"credit_card_regular", "credit_card_add"},
            new int[] {1, 2},
            new int[] {R.layout.credit_card_regular,
                R.layout.credit_card_add});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subscription_text, 4);
        sViewsWithIds.put(R.id.price_text, 5);
        sViewsWithIds.put(R.id.terms_text, 6);
        sViewsWithIds.put(R.id.subscribe_now_btn, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewBottomCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root, 1 and 2 are the includes, and 3 to 7 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewBottomCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mind the argument order: slot 2 (credit_card_add) feeds creditCardAddLayout, and slot 1
        // feeds creditCardLayout.
        super(bindingComponent, root, 2
            , (com.telrotra.android.core.databinding.CreditCardAddBinding) bindings[2]
            , (com.telrotra.android.core.databinding.CreditCardRegularBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each nested binding to this one, so their rebinds are driven from this binding's
        // pass.
        setContainedBinding(this.creditCardAddLayout);
        setContainedBinding(this.creditCardLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated too, so a full refresh reaches the included layouts.
        creditCardLayout.invalidateAll();
        creditCardAddLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (creditCardLayout.hasPendingBindings()) {
            return true;
        }
        if (creditCardAddLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included layouts observe with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        creditCardLayout.setLifecycleOwner(lifecycleOwner);
        creditCardAddLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the add-card binding and 1 is the regular-card binding; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCreditCardAddLayout((com.telrotra.android.core.databinding.CreditCardAddBinding) object, fieldId);
            case 1 :
                return onChangeCreditCardLayout((com.telrotra.android.core.databinding.CreditCardRegularBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditCardAddLayout(com.telrotra.android.core.databinding.CreditCardAddBinding CreditCardAddLayout, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole nested binding changed, sets a bit; other field ids
            // return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCreditCardLayout(com.telrotra.android.core.databinding.CreditCardRegularBinding CreditCardLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views of this binding get values, so the flags are simply cleared before the
            // nested bindings run their pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(creditCardLayout);
        executeBindingsOn(creditCardAddLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditCardAddLayout
        flag 1 (0x2L): creditCardLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
