/*
 * Passes a KitchenItem's shortcut list, together with a shortcut handler taken from the feed
 * handler, to the layout's BaseRecyclerView. Each setter sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock. Every bit, including the invalidate
 * bit, is in the single mask 0x7, so any change rebinds the whole list.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.kitchen.BR;

public class ItemKitchenShortcutsBindingImpl extends ItemKitchenShortcutsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; the root and the list each have their own
        // binding slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.telrotra.android.core.shared.recyclerview.BaseRecyclerView mboundView1;

    /**
     * The constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemKitchenShortcutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the BaseRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemKitchenShortcutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside mask 0x7, so invalidating rebinds the list.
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
            setItemHandler((com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 causes bindShortcuts to run again with the new list.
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
     * Unlike the other bindings in this package, the handler bit matters during binding, because
     * shortcutHandler() is read in executeBindings.
     */
    public void setItemHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so bits set during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List itemShortcuts = null;
        com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem item = mItem;
        com.telrotra.android.kitchen.presentation.ui.feed.ShortcutHandler itemHandlerShortcutHandler = null;
        com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler itemHandler = mItemHandler;

        // Mask 0x7 matches item, handler or the invalidate bit. A null item gives a null list and
        // a null handler gives a null shortcut handler. Both are still passed to bindShortcuts.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.shortcuts
                    itemShortcuts = item.getShortcuts();
                }
                if (itemHandler != null) {
                    // read itemHandler.shortcutHandler()
                    itemHandlerShortcutHandler = itemHandler.shortcutHandler();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list and its handler are always passed together, even when only one of them
            // changed.
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindShortcuts(this.mboundView1, itemShortcuts, itemHandlerShortcutHandler);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
