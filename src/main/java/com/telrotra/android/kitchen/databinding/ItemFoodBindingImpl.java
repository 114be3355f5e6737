/*
 * Binds one food card: it pushes the current item's title, price, image, tag and availability into
 * the views and the two included bindings, and forwards taps to the item handler. Each setter
 * stores its variable and ORs a bit into mDirtyFlags. executeBindings later takes and clears those
 * bits under the object's lock, updates only the views whose inputs changed, and then runs the
 * child bindings. The tap listener is created once and reads the handler and item when the tap
 * happens, so changing the handler needs no rebind. mDirtyFlags is the state shared by the
 * setters, the child-change callbacks and executeBindings.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telrotra.android.core.ui.databinding.ViewBindingKt;
import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

public class ItemFoodBindingImpl extends ItemFoodBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the card root, 1 the inner ConstraintLayout, 2 the background image, 3
        // the title, 4 the price and 5 a plain View. The two layouts included inside view 1 are
        // stored at slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"back_soon", "dish_tag_layout"},
            new int[] {6, 7},
            new int[] {com.telrotra.android.kitchen.R.layout.back_soon,
                com.telrotra.android.kitchen.R.layout.dish_tag_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives the slots 0 and 1, which onFieldChange routes to backSoon and
        // tag.
        super(bindingComponent, root, 2
            , (com.telrotra.android.kitchen.databinding.BackSoonBinding) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.telrotra.android.kitchen.databinding.DishTagLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.backSoon);
        this.backgroundView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.priceView.setTag(null);
        setContainedBinding(this.tag);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in both masks used by executeBindings (0x24 and 0x2c), so a full
                // rebind refreshes every bound view.
                mDirtyFlags = 0x20L;
        }
        backSoon.invalidateAll();
        tag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this binding's own flags, and any pending child makes the
        // card pending.
        if (backSoon.hasPendingBindings()) {
            return true;
        }
        if (tag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem) variable);
        }
        else if (BR.remoteConfig == variableId) {
            setRemoteConfig((com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable was not applied
            // here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 lies in both executeBindings masks, so a new item refreshes every
            // item-driven view and the tag visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setRemoteConfig(@Nullable com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig RemoteConfig) {
        this.mRemoteConfig = RemoteConfig;
        synchronized(this) {
            // Bit 0x8 falls only in the 0x2c mask. For example, flags of 0x8 give 0x8 & 0x24 = 0,
            // so the item fields are not reread and only tagEnabled is recomputed and applied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.remoteConfig);
        super.requestRebind();
    }
    public void setItemHandler(@Nullable com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x10 is in neither mask, so a handler change updates no view; the click callback
            // reads the new handler directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backSoon.setLifecycleOwner(lifecycleOwner);
        tag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackSoon((com.telrotra.android.kitchen.databinding.BackSoonBinding) object, fieldId);
            case 1 :
                return onChangeTag((com.telrotra.android.kitchen.databinding.DishTagLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackSoon(com.telrotra.android.kitchen.databinding.BackSoonBinding BackSoon, int fieldId) {
        // Only a whole-object change marks bit 0x1. That bit is in neither mask, so here it
        // updates no view beyond what the executeBindingsOn calls do.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTag(com.telrotra.android.kitchen.databinding.DishTagLayoutBinding Tag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter called during
            // binding sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem item = mItem;
        com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig remoteConfig = mRemoteConfig;
        com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler itemHandler = mItemHandler;
        java.lang.String itemTotalPrice = null;
        com.telrotra.android.core.data.entity.kitchen.Media itemMedia = null;
        java.lang.String itemTitle = null;
        com.telrotra.android.core.data.entity.kitchen.Tag itemTag = null;
        boolean notItemAvailable = false;
        boolean tagEnabled = false;
        boolean itemsAvailabilityItemAvailable = false;

        // 0x2c covers item, remoteConfig and full rebind, while the inner 0x24 test covers only
        // item and full rebind.
        long dirtyFlagsAndItemAndRemoteConfig = dirtyFlags & 0x2cL;
        if (dirtyFlagsAndItemAndRemoteConfig != 0) {
            if ((dirtyFlags & 0x24L) != 0) {

                // With a null item every read keeps its default: null texts, media and tag, and
                // available false, so notItemAvailable becomes true.
                if (item != null) {
                    // read item.totalPrice
                    itemTotalPrice = item.getTotalPrice();
                    // read item.media
                    itemMedia = item.getMedia();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.tag
                    itemTag = item.getTag();
                    // read item.available
                    itemsAvailabilityItemAvailable = item.getAvailable();
                }
                // read !item.available
                notItemAvailable = !itemsAvailabilityItemAvailable;
            }
            // tagEnabled depends on both item and remoteConfig, which is why it sits outside the
            // 0x24 block; with a null item it stays false.
            if (item != null) {
                // read item.isTagEnabled(remoteConfig)
                tagEnabled = item.isTagEnabled(remoteConfig);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.backSoon.setItem(item);
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindMediaImage(this.backgroundView, itemMedia, AppCompatResources.getDrawable(this.backgroundView.getContext(), R.drawable.ic_dish_placeholder));
            // The card is focusable only while the item is available, and setOnClick attaches
            // mCallback7 with that same value as the clickable state.
            this.mboundView0.setFocusable(itemsAvailabilityItemAvailable);
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback7, itemsAvailabilityItemAvailable);
            // The plain View in slot 5 gets the inverse of availability for its visibility.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.mboundView5, notItemAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, itemTotalPrice);
            this.tag.setItem(itemTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        if (dirtyFlagsAndItemAndRemoteConfig != 0) {

            // Passes the tag's root view so the whole included tag layout follows tagEnabled.
            ViewBindingKt.bindViewVisibility(this.tag.getRoot(), tagEnabled);
        }
        // The children bind after this card, so they see the item and tag values just set on them.
        executeBindingsOn(backSoon);
        executeBindingsOn(tag);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem item = mItem;
        // sourceId is not checked because this card has a single callback. A null handler makes
        // the tap a no-op, and the item passed on may be null.
        com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler itemHandler = mItemHandler;

        if (itemHandler != null) {
                itemHandler.onItemClick(item);
        }
    }
    // dirty flag bits: 0x1 backSoon, 0x2 tag, 0x4 item, 0x8 remoteConfig, 0x10 itemHandler, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
