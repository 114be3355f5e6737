/*
 * Binds a CartItem and a CartItemHandler to the item_cart_picker views, whose root is a
 * MotionLayout. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings reads the item's delivery, pickup and enabled flags and pushes them, along with
 * the whole item, into the cards through binding adapters. Each card gets a click callback with
 * its own source id. _internalCallbackOnClick maps id 1 (delivery) to onTypeChange(true) and id 2
 * (pickup) to onTypeChange(false) on whatever handler is set at click time.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.BR;

/**
 * Implementing the callback listener is what lets the two OnClickListener objects route clicks
 * back into _internalCallbackOnClick.
 */
public class ItemCartPickerBindingImpl extends ItemCartPickerBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Source id 1, attached to the delivery card; mCallback27 carries id 2 and is attached to the
     * pickup card.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemCartPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCartPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 background, 4 delivery estimate, 2 delivery card, 3 delivery title, 7
        // pickup estimate, 5 pickup card, 6 pickup title; slot 0 is the root MotionLayout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.backgroundView.setTag(null);
        this.deliveryEstText.setTag(null);
        this.deliveryHolder.setTag(null);
        this.deliveryText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickupEstText.setTag(null);
        this.pickupHolder.setTag(null);
        this.pickupText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 2);
        // Both callbacks exist before invalidateAll, so the first binding pass has them ready to
        // attach to the cards.
        mCallback26 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Refresh bit 0x4 falls inside the 0x5 mask that executeBindings tests, so this
                // alone rebinds every view.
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
        // Unknown variable ids return false; a value of the wrong type throws ClassCastException
        // at the cast.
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
            // The handler bit 0x2 is outside the 0x5 mask. After only setItemHandler, dirtyFlags
            // is 0x2 and 0x2 & 0x5 is 0, so no view is rewritten. Clicks still reach the new
            // handler because the callbacks read mItemHandler when they fire.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps a setter that runs during this pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.data.presentationModels.cart.CartItem item = mItem;
        com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler itemHandler = mItemHandler;
        // A null item leaves all three flags false, so both cards get false for visibility,
        // focusability and clickability.
        boolean itemDeliveryAvailable = false;
        boolean itemEnabled = false;
        boolean itemPickupAvailable = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.deliveryAvailable
                    itemDeliveryAvailable = item.getDeliveryAvailable();
                    // read item.enabled
                    itemEnabled = item.getEnabled();
                    // read item.pickupAvailable
                    itemPickupAvailable = item.getPickupAvailable();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.CartBindingAdaptersKt.bindPickerBackgroundVisibility(this.backgroundView, item);
            com.telrotra.android.kitchen.presentation.adapter.CartBindingAdaptersKt.bindDeliveryExpText(this.deliveryEstText, item);
            this.deliveryHolder.setFocusable(itemEnabled);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.deliveryHolder, itemDeliveryAvailable);
            // Attaches the callback and sets the card's clickable state from item.enabled,
            // matching the focusability set two lines above.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.deliveryHolder, mCallback26, itemEnabled);
            com.telrotra.android.kitchen.presentation.adapter.CartBindingAdaptersKt.bindDeliveryTitle(this.deliveryText, item);
            // The root MotionLayout receives the whole item, null included, through bindPicker.
            com.telrotra.android.kitchen.presentation.adapter.CartBindingAdaptersKt.bindPicker(this.mboundView0, item);
            com.telrotra.android.kitchen.presentation.adapter.CartBindingAdaptersKt.bindPickupExpText(this.pickupEstText, item);
            this.pickupHolder.setFocusable(itemEnabled);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.pickupHolder, itemPickupAvailable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.pickupHolder, mCallback27, itemEnabled);
            com.telrotra.android.kitchen.presentation.adapter.CartBindingAdaptersKt.bindPickupTitle(this.pickupText, item);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the callback construction: 1 for the delivery card, 2 for the pickup
        // card; any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler itemHandler = mItemHandler;
                boolean itemHandlerJavaLangObjectNull = false;
                // itemHandler != null
                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                if (itemHandlerJavaLangObjectNull) {




                    // A delivery card click passes true and the pickup branch below passes false,
                    // so the boolean tells the handler which card was tapped.
                    itemHandler.onTypeChange(true);
                }
                break;
            }
            case 2: {
                com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler itemHandler = mItemHandler;
                boolean itemHandlerJavaLangObjectNull = false;
                // itemHandler != null
                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                if (itemHandlerJavaLangObjectNull) {




                    itemHandler.onTypeChange(false);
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
