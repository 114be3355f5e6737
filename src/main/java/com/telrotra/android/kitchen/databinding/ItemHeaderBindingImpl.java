/*
 * Fills the header's background image, title, subtitle and video view from a KitchenItem, and
 * passes video clicks on to an item handler. setItem and setItemHandler store their value, set a
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the lock and
 * updates only what depends on them. The click listener is attached after each invalidateAll. When
 * a click comes in, the current item is passed to the handler if one is set.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.kitchen.BR;

public class ItemHeaderBindingImpl extends ItemHeaderBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guidelines have no bindings but get slots 5 and 6 so the constructor can pass them
        // to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.guideline_start, 5);
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.guideline_end, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * The constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the bound views, and 5 and 6 are the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has a field to route.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.backgroundView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which binds the item fields and attaches the click listener.
        invalidateAll();
    }

    /**
     * Bit 0x4 alone is enough: it is in mask 0x5 (the item fields) and in mask 0x4 (the listener).
     */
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
        if (BR.item == variableId) {
            setItem((com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in mask 0x5, so the next pass rereads every item field.
     */
    public void setItem(@Nullable com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask, so no view changes. The click callback reads the new handler when a
     * click happens.
     */
    public void setItemHandler(@Nullable com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }

    /**
     * No fields are observed, so every change report returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so bits set during this pass wait for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubtitle = null;
        java.lang.String itemTitle = null;
        boolean itemHasVideo = false;
        com.telrotra.android.core.data.entity.kitchen.Media itemMedia = null;
        java.lang.String itemVideoUrl = null;
        com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem item = mItem;
        com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler itemHandler = mItemHandler;

        // Mask 0x5 matches item or the invalidate bit. With a null item the texts, media and video
        // URL stay null and hasVideo is false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.description
                    itemSubtitle = item.getDescription();
                    // read item.hasVideo
                    itemHasVideo = item.getHasVideo();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.media
                    itemMedia = item.getMedia();
                    // read item.videoUrl
                    itemVideoUrl = item.getVideoUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The fallback drawable ic_header_placeholder is resolved through AppCompatResources
            // from the view's own context.
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindMediaImage(this.backgroundView, itemMedia, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backgroundView.getContext(), com.telrotra.android.kitchen.R.drawable.ic_header_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            com.telrotra.android.kitchen.presentation.adapter.BindingAdaptersKt.handleVideo(this.video, itemVideoUrl);
            // The video view's visibility follows hasVideo alone, whatever videoUrl holds.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewSoftVisibility(this.video, itemHasVideo);
        }
        // The listener is attached only on the invalidate bit, so changing a variable never
        // attaches it again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.video.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem item = mItem;
        // sourceId is not checked, because only callback id 1 exists.
        com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler itemHandler = mItemHandler;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;



        // A missing handler makes the click a no-op. The item is passed on even when it is null.
        itemHandlerJavaLangObjectNull = (itemHandler != null);
        if (itemHandlerJavaLangObjectNull) {


            // itemHandler.onItemClick(item)
            itemHandler.onItemClick(item);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
