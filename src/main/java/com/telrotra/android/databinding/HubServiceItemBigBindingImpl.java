/*
 * Shows a HubServiceItem's name and icon in the hub_service_item_big views, and calls the
 * HubServiceHandler with that item when cardRoot is clicked. Setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings takes those bits under the lock and updates the image and text
 * only when the item changed or everything was invalidated. The handler is never pushed into
 * views; it is read at click time.
 */
package com.telrotra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HubServiceItemBigBindingImpl extends HubServiceItemBigBinding implements com.telrotra.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor id lookups are used: all four slots come from binding tags, with 0
        // the root ConstraintLayout, 1 cardRoot, 2 the icon ImageView and 3 serviceName.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Bits: 0x1 marks mItem set, 0x2 marks mItemHandler set, and 0x4 marks a full invalidation;
     * the constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public HubServiceItemBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HubServiceItemBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.cardRoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.serviceName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.telrotra.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (13 == variableId) {
            setItem((com.telrotra.android.presentation.hub.data.entity.HubServiceItem) variable);
        }
        else if (14 == variableId) {
            setItemHandler((com.telrotra.android.presentation.hub.data.entity.HubServiceHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.presentation.hub.data.entity.HubServiceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable com.telrotra.android.presentation.hub.data.entity.HubServiceHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.presentation.hub.data.entity.HubServiceItem item = mItem;
        com.telrotra.android.presentation.hub.data.entity.HubServiceHandler itemHandler = mItemHandler;
        java.lang.String itemServiceName = null;
        java.lang.String itemServiceIcon = null;

        // 0x5 means the item changed (0x1) or everything was invalidated (0x4); a null item leaves
        // both strings null, and they are still applied below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemServiceName = item.getServiceName();
                itemServiceIcon = item.getServiceIcon();
            }
        }
        // Example: setItemHandler alone gives flags 0x2, which matches neither 0x5 nor 0x4, so no
        // view is touched; the new handler is used from the next click on.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardRoot.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.telrotra.android.core.ui.databinding.ViewBindingKt.loadImageWithFitCenter(this.mboundView2, itemServiceIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, itemServiceName);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.telrotra.android.presentation.hub.data.entity.HubServiceItem item = mItem;
        com.telrotra.android.presentation.hub.data.entity.HubServiceHandler itemHandler = mItemHandler;

        // item may be null if setItem was never called or was given null; it is passed on without
        // a check.
        if (itemHandler != null) {
            itemHandler.onItemClick(item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
