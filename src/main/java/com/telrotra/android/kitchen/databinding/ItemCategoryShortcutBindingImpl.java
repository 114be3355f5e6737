/*
 * Binds a DisplayShortcut to a LinearLayout row, loading its icon into shortcutIcon and its name
 * into shortcutName, and sends clicks on the row to a BaseItemHandler. Each setter stores its
 * variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The click
 * listener is built once in the constructor and attached on the pass where the invalidate-all bit
 * 0x4 is set. Each click reads mItem and mItemHandler at that moment, so a handler set after the
 * listener was attached still receives clicks.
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

public class ItemCategoryShortcutBindingImpl extends ItemCategoryShortcutBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // View ids map to slots in the bindings array: shortcut_icon goes to slot 1 and
        // shortcut_name to slot 2. Slot 0 is the root, which is why mapBindings is asked for 3
        // slots.
        sViewsWithIds.put(R.id.shortcut_icon, 1);
        sViewsWithIds.put(R.id.shortcut_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCategoryShortcutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views in slot order, and the private
        // constructor casts them by index. A layout whose views don't match these types fails here
        // with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryShortcutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept as a plain field because no public view field exists for it. setRootTag
        // then associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        // Marks every view as needing a write, so the first executeBindings attaches the click
        // listener and fills icon and name, with null values if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any pending item or handler bits. That is
                // harmless because bit 0x4 alone passes both tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the item and itemHandler ids. Any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.telrotra.android.kitchen.data.presentationModels.feed.DisplayShortcut) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.kitchen.data.presentationModels.feed.DisplayShortcut Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, which executeBindings tests through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed, but no branch in executeBindings reacts to it
            // alone. The click path reads mItemHandler directly, so no view update is needed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to, and no change
        // triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear happens under the lock so that a setter running at the same time sets its
        // bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.data.presentationModels.feed.DisplayShortcut item = mItem;
        com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler itemHandler = mItemHandler;

        // 0x5 is the item bit 0x1 plus the invalidate bit 0x4. After only setItem, dirtyFlags is
        // 0x1 and 0x1 & 0x5 is nonzero, so both views update. After only setItemHandler, 0x2 & 0x5
        // is 0 and nothing is written.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String itemIcon = null;
            if (item != null) {
                itemIcon = item.getIcon();
            }
            // A null item passes a null icon to loadImage, with null as the third argument as
            // well.
            com.telrotra.android.kitchen.common.extensions.ViewExtensionsKt.loadImage(this.shortcutIcon, itemIcon, null);
            java.lang.String v0 = null;
            if (item != null) {
                v0 = item.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortcutName, v0);
        }
        // The listener is attached only on full invalidation, not on every item change, because
        // mCallback1 never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the id given to mCallback1 in the constructor and is the only one
        // handled. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.telrotra.android.kitchen.data.presentationModels.feed.DisplayShortcut item = mItem;
                com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler itemHandler = mItemHandler;
                // A click with no handler is ignored. A null item is still passed through to
                // onItemClick as is.
                if ((itemHandler) != (null)) {
                    itemHandler.onItemClick(item);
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
    //end
}
