/*
 * Keeps the cutlery row in step with a CartItem: the checkbox shows item.tableware, and the root
 * row is focusable and clickable only when item.enabled. setItem and setItemHandler store their
 * value, set a dirty bit and request a rebind. executeBindings clears the bits under the lock and
 * rewrites the views when the item bit or the full-invalidation bit is set. A root click passes
 * the item current at click time to the handler's onCutleryClick and does nothing while the
 * handler is null.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

public class ItemCartCutleryBindingImpl extends ItemCartCutleryBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The checkbox is not listed, yet it still reaches the base class from slot 1 of the
        // bindings array, beside the root in slot 0.
        sViewsWithIds.put(R.id.title_cutlery, 2);
        sViewsWithIds.put(R.id.description_cutlery, 3);
        sViewsWithIds.put(R.id.cutlery_image_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bits: 0x1 item, 0x2 handler, 0x4 full invalidation; all ones until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCartCutleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the checkbox and the three views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCartCutleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cutleryCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, but executeBindings tests it through the 0x5 mask, so a full
            // invalidation still refreshes the item-driven views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes through its setter, so it follows the same dirty-bit path; an unknown
        // id returns false.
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
    public void setItemHandler(@Nullable com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // 0x2 lies outside the 0x5 mask, so a new handler alone rewrites no view; the click
            // callback reads mItemHandler directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.data.presentationModels.cart.CartItem item = mItem;
        boolean itemTableware = false;
        boolean itemEnabled = false;
        com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler itemHandler = mItemHandler;

        // 0x5 combines the item bit 0x1 and the full bit 0x4. Example: after setItem alone the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so the views rebind; after setItemHandler alone they
        // are 0x2, and 0x2 & 0x5 = 0, so nothing is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both values stay false, so the checkbox is cleared and the row
                // is neither focusable nor clickable.
                if (item != null) {
                    // read item.tableware
                    itemTableware = item.getTableware();
                    // read item.enabled
                    itemEnabled = item.getEnabled();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cutleryCheckbox, itemTableware);
            this.mboundView0.setFocusable(itemEnabled);
            // The third argument sets clickability, so the listener fires only while item.enabled
            // is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback4, itemEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.telrotra.android.kitchen.data.presentationModels.cart.CartItem item = mItem;
        // itemHandler
        com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler itemHandler = mItemHandler;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;



        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {


            // item may be null here and is passed on as is.
            itemHandler.onCutleryClick(item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
