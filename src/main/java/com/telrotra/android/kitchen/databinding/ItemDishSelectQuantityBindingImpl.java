/*
 * Binds a DishItem's amount to a quantity stepper and routes its two buttons to a DishItemHandler.
 * The setters set dirty bits and request a rebind. executeBindings writes the amount as text and
 * passes it to bindEnabledImageButton for the minus button, and a full invalidate attaches the two
 * click listeners. Both listeners call _internalCallbackOnClick, which uses the source id to
 * choose between onRemoveClick and onAddClick on the current handler.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.BR;

public class ItemDishSelectQuantityBindingImpl extends ItemDishSelectQuantityBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four slots are filled from the views' binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemDishSelectQuantityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDishSelectQuantityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        this.amountTextView.setTag(null);
        // The root ConstraintLayout has no public field in the base class, so it is kept here and
        // its tag is cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minusImageView.setTag(null);
        this.plusImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 2);
        // Source id 1 is attached to the minus button and id 2 to the plus button, and
        // _internalCallbackOnClick switches on these ids.
        mCallback11 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 test and the 0x4 test, so one full invalidate refreshes
                // the text, the button state and the listeners.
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
            // Bit 0x1 marks the item as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable com.telrotra.android.kitchen.presentation.itemHandler.DishItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x2 is never tested alone, so a handler change refreshes no view; the callbacks
            // read mItemHandler at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHandler);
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
            // The mask is copied and cleared while the lock is held, so bits set during binding
            // survive until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountText = null;
        com.telrotra.android.kitchen.data.presentationModels.dish.DishItem item = mItem;
        int itemAmount = 0;
        com.telrotra.android.kitchen.presentation.itemHandler.DishItemHandler itemHandler = mItemHandler;

        // With a null item the amount stays 0, so the text becomes "0"; an item with amount 3
        // gives "3".
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.amount
                    itemAmount = item.getAmount();
                }


                // read String.valueOf(item.amount)
                amountText = java.lang.String.valueOf(itemAmount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, amountText);
            // Only the minus button's state depends on the amount, and the plus button has no such
            // binding.
            com.telrotra.android.kitchen.presentation.adapter.DishBindingAdaptersKt.bindEnabledImageButton(this.minusImageView, itemAmount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set only on a full invalidate because the callback objects stay the
            // same for the whole life of the binding.
            this.minusImageView.setOnClickListener(mCallback11);
            this.plusImageView.setOnClickListener(mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 match no case, so the click does nothing.
        switch(sourceId) {
            case 1: {
                com.telrotra.android.kitchen.presentation.itemHandler.DishItemHandler itemHandler = mItemHandler;
                boolean hasItemHandler = false;
                // When no handler is set, the click is dropped.
                hasItemHandler = (itemHandler) != (null);
                if (hasItemHandler) {


                    itemHandler.onRemoveClick();
                }
                break;
            }
            case 2: {
                com.telrotra.android.kitchen.presentation.itemHandler.DishItemHandler itemHandler = mItemHandler;
                boolean hasItemHandler = false;
                hasItemHandler = (itemHandler) != (null);
                if (hasItemHandler) {


                    itemHandler.onAddClick();
                }
                break;
            }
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
