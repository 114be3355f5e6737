/*
 * Shows a KitchenItem's media, title and description. Each of the three setters ORs its own bit
 * into mDirtyFlags and requests a rebind, and invalidateAll uses a fourth bit. executeBindings
 * snapshots and clears the flags, then refreshes all three views together when the item bit or the
 * invalidate bit is set. The handler and remote config are stored and announced to property
 * listeners, but no view reads them, so changing only those leaves the screen as it is.
 */
package com.telrotra.android.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

public class ItemRestaurantBindingImpl extends ItemRestaurantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image, title and description take slots 1, 2 and 3; slot 0 is the root layout.
        sViewsWithIds.put(R.id.restaurant_image, 1);
        sViewsWithIds.put(R.id.restaurant_title, 2);
        sViewsWithIds.put(R.id.restaurant_description, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRestaurantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRestaurantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor parameters are description, image, title, so the slots are passed as 3,
        // 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit here because bits 0x1, 0x2 and 0x4 belong to the three
                // variables.
                mDirtyFlags = 0x8L;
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
        // Dispatches on three variable ids; any other id returns false without touching state.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler) variable);
        }
        else if (BR.remoteConfig == variableId) {
            setRemoteConfig((com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }
    @Override
    public void setRemoteConfig(@Nullable com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig RemoteConfig) {
        this.mRemoteConfig = RemoteConfig;
        synchronized(this) {
            // remoteConfig has its own bit, but the mask in executeBindings does not include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.remoteConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter running during the
        // pass sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem item = mItem;
        com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler itemHandler = mItemHandler;
        com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig remoteConfig = mRemoteConfig;

        // 0x9 is the item bit (0x1) plus the invalidate bit (0x8). Example: setRemoteConfig then
        // setItemHandler gives 0x6, and 0x6 & 0x9 = 0, so nothing is redrawn; adding setItem makes
        // it 0x7, and 0x7 & 0x9 = 0x1.
        if ((dirtyFlags & 0x9L) != 0) {
            com.telrotra.android.core.data.entity.kitchen.Media itemMedia = null;
            if (item != null) {
                itemMedia = item.getMedia();
            }
            // The placeholder drawable is looked up from the image view's own context on every
            // pass and passed along with the media, which is null when the item is null.
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindMediaImage(this.restaurantImage, itemMedia, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.restaurantImage.getContext(), R.drawable.ic_dish_placeholder));
            java.lang.String v0 = null;
            java.lang.String v1 = null;
            // A null item sets both texts to null, clearing them.
            if (item != null) {
                v0 = item.getTitle();
                v1 = item.getDescription();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantTitle, v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantDescription, v1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemHandler
        flag 2 (0x4L): remoteConfig
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
