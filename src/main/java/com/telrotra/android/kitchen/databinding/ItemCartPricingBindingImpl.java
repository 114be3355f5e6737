/*
 * Shows a CartItem's title in the key text view and its price in the value text view of
 * item_cart_pricing. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears them under the object's lock. When either bit in 0x3 is set, it
 * reads both strings from a non-null item and writes them through TextViewBindingAdapter.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.BR;

public class ItemCartPricingBindingImpl extends ItemCartPricingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCartPricingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: slot 0 is the root layout, 1 the key text, 2 the value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCartPricingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing inside the item is observed and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.keyTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueTextView.setTag(null);
        setRootTag(root);
        // Queues a first pass; before any setItem, both texts are bound from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the 0x2 refresh bit is enough, since the 0x3 mask in
                // executeBindings covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false without touching state.
        if (BR.item == variableId) {
            setItem((com.telrotra.android.kitchen.data.presentationModels.cart.CartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.kitchen.data.presentationModels.cart.CartItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps a setItem that lands during the pass from being lost;
            // its bit triggers another pass.
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.data.presentationModels.cart.CartItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setItem(null) makes dirtyFlags 0x1, 0x1 & 0x3 is nonzero, and both
                // strings stay null, so both views are bound from null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.price
                    itemPrice = item.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyTextView, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, itemPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
