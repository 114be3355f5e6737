/*
 * Drives the cart dish row from a CartItem and a CartItemHandler. The constructor maps fifteen
 * views from the root, builds four click listeners with ids 1 to 4 and marks all bindings dirty.
 * The setters set bit 0x1 for the item or 0x2 for the handler and request a rebind.
 * executeBindings reads and clears the bits under the lock. It rewrites the texts, image, divider
 * and enabled state when 0x1 or 0x4 is set, and it attaches the plus and minus listeners only on
 * 0x4. A click is routed by source id to onItemClick, onQuantityPicker, onRemove or onAdd, with
 * the item read at click time.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

public class ItemCartDishBindingImpl extends ItemCartDishBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guidelines, barrier and minus padding have no expressions and fill slots 11 to 14;
        // the root and the views bound below occupy slots 0 to 10.
        sViewsWithIds.put(R.id.top_guideline, 11);
        sViewsWithIds.put(R.id.minus_padding, 12);
        sViewsWithIds.put(R.id.vertical_guideline, 13);
        sViewsWithIds.put(R.id.barrier_view, 14);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Bits: 0x1 item, 0x2 handler, 0x4 full invalidation; all ones until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCartDishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: eleven in 0 to 10, the root included, and the four views listed by id in
        // 11 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCartDishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ImageButton) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            );
        this.clickArea.setTag(null);
        this.foodCount.setTag(null);
        this.grayLineView.setTag(null);
        this.imgMeal.setTag(null);
        this.minus.setTag(null);
        this.motionRoot.setTag(null);
        this.plus.setTag(null);
        this.quantityPickerCard.setTag(null);
        this.txtMealDescription.setTag(null);
        this.txtMealName.setTag(null);
        this.txtPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both the 0x5 mask and the 0x4 test, so one full pass fills the item
            // views and attaches the plus and minus listeners.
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
        // Known ids go through their setters and the dirty-bit path; an unknown id returns false.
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
            // Outside the 0x5 mask, so a new handler changes no view; the callbacks read
            // mItemHandler directly when clicked.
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
        // Defaults of null, false and 0 give every view a defined value when the item is null.
        java.lang.String itemDescription = null;
        java.lang.String itemTitle = null;
        com.telrotra.android.core.data.entity.kitchen.Media itemMedia = null;
        java.lang.String itemPrice = null;
        java.lang.Integer itemAmount = null;
        com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler itemHandler = mItemHandler;
        boolean itemEnabled = false;
        boolean itemDivider = false;
        int safeUnboxItemAmount = 0;
        java.lang.String stringValueOfItemPrice = null;
        android.graphics.drawable.Drawable imgMealPlaceholder = null;
        java.lang.String stringValueOfSafeUnboxItemAmount = null;
        com.telrotra.android.kitchen.data.presentationModels.cart.CartItem item = mItem;

        // True after setItem (0x1) or a full invalidation (0x4); a handler-only change (0x2 & 0x5
        // = 0) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

                // Getters are read only for a non-null item; otherwise the defaults above stand,
                // so the row is not clickable and the divider follows false.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.media
                    itemMedia = item.getMedia();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.enabled
                    itemEnabled = item.getEnabled();
                    // read item.divider
                    itemDivider = item.getDivider();
                }


                // safeUnbox turns a null amount into 0, so the count shows "0" instead of failing
                // on unboxing. Example: an amount of 3 becomes the text "3".
                safeUnboxItemAmount = androidx.databinding.ViewDataBinding.safeUnbox(itemAmount);
                stringValueOfItemPrice = java.lang.String.valueOf(itemPrice);
                // read AppCompatResources.getDrawable(imgMeal.context, R.drawable.ic_dish_placeholder)
                imgMealPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgMeal.getContext(), com.telrotra.android.kitchen.R.drawable.ic_dish_placeholder);
                // read String.valueOf(item.amount)
                stringValueOfSafeUnboxItemAmount = java.lang.String.valueOf(safeUnboxItemAmount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // clickArea and quantityPickerCard are focusable and clickable only while the item is
            // enabled; plus and minus are not gated this way.
            this.clickArea.setFocusable(itemEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.clickArea, mCallback33, itemEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodCount, stringValueOfSafeUnboxItemAmount);
            // item.divider drives the gray line's visibility through the shared adapter.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.grayLineView, itemDivider);
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindMediaImage(this.imgMeal, itemMedia, imgMealPlaceholder);
            this.quantityPickerCard.setFocusable(itemEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.quantityPickerCard, mCallback34, itemEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMealDescription, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMealName, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, stringValueOfItemPrice);
        }
        // Only invalidateAll sets 0x4, so the plus and minus listeners are set once and not
        // reattached when the item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.minus.setOnClickListener(mCallback35);
            this.plus.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener was built with; any id outside 1 to 4 falls through and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.telrotra.android.kitchen.data.presentationModels.cart.CartItem item = mItem;
                // itemHandler
                com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler itemHandler = mItemHandler;
                // itemHandler != null
                boolean itemHandlerJavaLangObjectNull = false;



                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                // A null handler makes the click a no-op; the same check guards each case.
                if (itemHandlerJavaLangObjectNull) {


                    itemHandler.onItemClick(item);
                }
                break;
            }
            // Id 4 is the plus button.
            case 4: {
                // localize variables for thread safety
                // item
                com.telrotra.android.kitchen.data.presentationModels.cart.CartItem item = mItem;
                // itemHandler
                com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler itemHandler = mItemHandler;
                // itemHandler != null
                boolean itemHandlerJavaLangObjectNull = false;



                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                if (itemHandlerJavaLangObjectNull) {


                    itemHandler.onAdd(item);
                }
                break;
            }
            // Id 2 is the quantity-picker card.
            case 2: {
                // localize variables for thread safety
                // item
                com.telrotra.android.kitchen.data.presentationModels.cart.CartItem item = mItem;
                // itemHandler
                com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler itemHandler = mItemHandler;
                // itemHandler != null
                boolean itemHandlerJavaLangObjectNull = false;



                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                if (itemHandlerJavaLangObjectNull) {


                    itemHandler.onQuantityPicker(item);
                }
                break;
            }
            // Id 3 is the minus button.
            case 3: {
                // localize variables for thread safety
                // item
                com.telrotra.android.kitchen.data.presentationModels.cart.CartItem item = mItem;
                // itemHandler
                com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler itemHandler = mItemHandler;
                // itemHandler != null
                boolean itemHandlerJavaLangObjectNull = false;



                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                if (itemHandlerJavaLangObjectNull) {


                    itemHandler.onRemove(item);
                }
                break;
            }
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
