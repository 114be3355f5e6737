/*
 * Binds the payment root layout by delegating to its four included child bindings and binds
 * nothing of its own. Setting the lifecycle owner, invalidating, checking for pending work and
 * running bindings are each forwarded to all four children. The children are observed as local
 * fields 0 to 3, so a whole-binding change in any of them sets that child's dirty bit here.
 * executeBindings clears the mask and asks each child to run its own pending bindings.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.BR;

public class PaymentRootLayoutBindingImpl extends PaymentRootLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for five binding slots; all four includes sit inside slot 0 (the root) and take
        // slots 1 to 4 in the order cards, business accounts, error, checkout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"cards_layout", "business_accounts_layout", "error_layout", "checkout_layout"},
            new int[] {1, 2, 3, 4},
            new int[] {com.telrotra.android.core.R.layout.cards_layout,
                com.telrotra.android.core.R.layout.business_accounts_layout,
                com.telrotra.android.core.R.layout.error_layout,
                com.telrotra.android.core.R.layout.checkout_layout});
        sViewsWithIds = null;
    }

    public PaymentRootLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array whose slots 1 to 4 hold the child bindings of the
        // includes, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentRootLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are numbered differently from the binding slots: in onFieldChange,
        // error is 0, business accounts is 1, cards is 2 and checkout is 3.
        super(bindingComponent, root, 4
            , (com.telrotra.android.core.databinding.BusinessAccountsLayoutBinding) bindings[2]
            , (com.telrotra.android.core.databinding.CardsLayoutBinding) bindings[1]
            , (com.telrotra.android.core.databinding.CheckoutLayoutBinding) bindings[4]
            , (com.telrotra.android.core.databinding.ErrorLayoutBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Each child binding is registered with this parent, which then drives its bindings
        // through executeBindings.
        setContainedBinding(this.businessAccountsLayout);
        setContainedBinding(this.cardsLayout);
        setContainedBinding(this.checkoutLayout);
        setContainedBinding(this.errorLayout);
        this.paymentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's own bit (0x10) is set here; the children are invalidated
                // separately below so that they redo all of their own bindings.
                mDirtyFlags = 0x10L;
        }
        cardsLayout.invalidateAll();
        businessAccountsLayout.invalidateAll();
        errorLayout.invalidateAll();
        checkoutLayout.invalidateAll();
        // The rebind is requested after the children are invalidated, so one pass runs them all.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if it or any child has work; the children are checked in
        // the order cards, business accounts, error, checkout.
        if (cardsLayout.hasPendingBindings()) {
            return true;
        }
        if (businessAccountsLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (checkoutLayout.hasPendingBindings()) {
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
        // Each child receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        cardsLayout.setLifecycleOwner(lifecycleOwner);
        businessAccountsLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        checkoutLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids outside 0 to 3 fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.telrotra.android.core.databinding.ErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBusinessAccountsLayout((com.telrotra.android.core.databinding.BusinessAccountsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeCardsLayout((com.telrotra.android.core.databinding.CardsLayoutBinding) object, fieldId);
            case 3 :
                return onChangeCheckoutLayout((com.telrotra.android.core.databinding.CheckoutLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.telrotra.android.core.databinding.ErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded; any other fieldId returns false and
        // leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBusinessAccountsLayout(com.telrotra.android.core.databinding.BusinessAccountsLayoutBinding BusinessAccountsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardsLayout(com.telrotra.android.core.databinding.CardsLayoutBinding CardsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutLayout(com.telrotra.android.core.databinding.CheckoutLayoutBinding CheckoutLayout, int fieldId) {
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
        // The mask is cleared first, then each child runs its pending bindings in a fixed order;
        // the child bits are not consulted here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardsLayout);
        executeBindingsOn(businessAccountsLayout);
        executeBindingsOn(errorLayout);
        executeBindingsOn(checkoutLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): businessAccountsLayout
        flag 2 (0x4L): cardsLayout
        flag 3 (0x8L): checkoutLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
