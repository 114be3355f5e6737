/*
 * Binds a DishItem to a row made of a radio button and a price label, and routes row clicks to a
 * DishItemHandler. setItem and setItemHandler store their value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings copies and clears that mask under the instance lock, then
 * applies only the view updates whose bits are set. A single click listener on the row calls
 * _internalCallbackOnClick, which passes the current item to the handler's onItemClick.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

public class ItemDishRadioButtonBindingImpl extends ItemDishRadioButtonBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only gray_line_view is found by id, at slot 3; slots 0 to 2 are filled from the views'
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gray_line_view, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemDishRadioButtonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, with one slot for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDishRadioButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            );
        // mapBindings has already read these tags, so they are reset to null here.
        this.itemDishRadioButton.setTag(null);
        this.radioButtonPrice.setTag(null);
        this.radiobutton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        // Marks the binding fully dirty, so the first executeBindings attaches the click listener
        // and fills the item-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes both the 0x5 test and the 0x4 test in executeBindings (0x4
                // & 0x5 = 0x4), so a full invalidate rebinds every view.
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
        // Returns false for any id other than item or itemHandler, telling the caller that the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.telrotra.android.kitchen.data.presentationModels.dish.DishItem) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.kitchen.presentation.itemHandler.DishItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.kitchen.data.presentationModels.dish.DishItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable com.telrotra.android.kitchen.presentation.itemHandler.DishItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x2 matches neither the 0x5 test nor the 0x4 test, so a handler change alone
            // updates no view; the click callback reads mItemHandler at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset while the lock is held, so a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.data.entity.kitchen.dish.OrderPrice itemPartPrice = null;
        com.telrotra.android.kitchen.data.presentationModels.dish.DishItem item = mItem;
        boolean radiobuttonSelected = false;
        com.telrotra.android.kitchen.presentation.itemHandler.DishItemHandler itemHandler = mItemHandler;
        java.lang.String radiobuttonTitle = null;

        // 0x5 covers an item change (0x1) or a full invalidate (0x4); with a null item the price
        // is null, selected is false and the title is null, so the views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.partPrice
                    itemPartPrice = item.getPartPrice();
                    // read item.selected
                    radiobuttonSelected = item.getSelected();
                    // read item.title
                    radiobuttonTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only when a full invalidate
            // occurs.
            this.itemDishRadioButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.DishBindingAdaptersKt.bindPartPrice(this.radioButtonPrice, itemPartPrice);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radiobutton, radiobuttonSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radiobutton, radiobuttonTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.telrotra.android.kitchen.data.presentationModels.dish.DishItem item = mItem;
        com.telrotra.android.kitchen.presentation.itemHandler.DishItemHandler itemHandler = mItemHandler;
        boolean hasItemHandler = false;



        // Both the handler and the item are read at click time; with no handler the click is
        // ignored, and a null item is passed on unchanged.
        hasItemHandler = (itemHandler) != (null);
        if (hasItemHandler) {


            itemHandler.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
