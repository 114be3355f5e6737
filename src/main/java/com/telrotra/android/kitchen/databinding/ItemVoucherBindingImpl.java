/*
 * Binds a cart item into the voucher row. Setting the item or the handler ORs a bit into a dirty
 * mask and requests a rebind; executeBindings later reads and clears that mask under the object
 * lock and updates only the views the set bits affect. Bit 0x1 marks the item, 0x2 the handler and
 * 0x4 a full invalidation. The item's voucher title goes into the code view through a binding
 * adapter and its price into the price view. The delete view gets one click listener, created in
 * the constructor, which forwards the current item to the current handler at click time.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.BR;

public class ItemVoucherBindingImpl extends ItemVoucherBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings collects only the four tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flags: item, itemHandler, invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views: index 0 is the root layout, 1 code, 2 price and 3
        // delete; the private constructor casts by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.code.setTag(null);
        this.delete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first binding pass sets both texts and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own is part of both masks tested in
                // executeBindings (0x5 and 0x4) and so covers every view update.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((com.telrotra.android.kitchen.data.presentationModels.cart.CartItem) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.telrotra.android.kitchen.data.presentationModels.cart.CartItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh the code and price views; the lock guards the
            // mask against the copy-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setItemHandler(@Nullable com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests, so a new handler takes effect only
            // through the click callback, which reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a flag set by a setter during this pass survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.data.presentationModels.cart.CartItem item = mItem;
        com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler itemHandler = mItemHandler;
        java.lang.String itemPrice = null;

        // 0x5 means item or invalidate-all. For example, after setItem alone the mask is 0x1, and
        // 0x1 & 0x5 is nonzero, so both views update while the listener step is skipped. A null
        // item leaves itemPrice null, and the price text is set to null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.CartBindingAdaptersKt.bindVoucherTitle(this.code, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemPrice);
        }
        // The listener is attached only when bit 0x4 is set, that is after invalidateAll; the
        // setters never re-attach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.delete.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemHandler
        com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler itemHandler = mItemHandler;
        // item
        com.telrotra.android.kitchen.data.presentationModels.cart.CartItem item = mItem;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;



        // A null handler makes the click do nothing; a null item is still passed to a non-null
        // handler.
        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {


            itemHandler.onRemoveVoucherClick(item);
        }
    }
}
