/*
 * Binds a ServiceItem and its ServiceItemHandler to a row that holds a checkbox, a divider and a
 * title. Each setter stores its value, ORs in a dirty bit and asks for a rebind. executeBindings
 * later takes and clears those bits under the instance lock and updates only the views they cover.
 * Bit 0x1 is item, 0x2 is itemHandler and 0x4 is a full refresh; only 0x4 attaches the click
 * listeners. Clicks come back through listeners tagged 1 and 2 into _internalCallbackOnClick,
 * which reads the fields as they are when the click happens.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

/**
 * Shows the service title and icon with a checkbox for item.selected; a click on the row or the
 * checkbox goes to itemHandler.onItemClick(item).
 */
public class ItemAccountServiceBindingImpl extends ItemAccountServiceBinding implements com.telrotra.android.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
        // slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.gray_line_view, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAccountServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views with ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAccountServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so the local field count is 0; each cast must match
        // the slot given in the static block.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telrotra.android.core.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 must match the case labels in _internalCallbackOnClick, or a click falls
        // through the switch and does nothing.
        mCallback2 = new com.telrotra.android.core.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x4, so the first bind fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own is enough: the item mask 0x5 and
                // the listener mask 0x4 both contain it.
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
        // Returns false for any other id, so a caller can tell that the variable was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.telrotra.android.core.data.entity.groupAccount.ServiceItem) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.core.presentation.groupAccount.ServiceItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.core.data.entity.groupAccount.ServiceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable com.telrotra.android.core.presentation.groupAccount.ServiceItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x2 is outside both masks that executeBindings tests (0x5 and 0x4), so a new
            // handler on its own redraws nothing; clicks read mItemHandler when they happen, so
            // the new handler still takes effect.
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
            // Reading and clearing under one lock keeps the bit of a setter that runs during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.data.entity.groupAccount.ServiceItem item = mItem;
        com.telrotra.android.core.presentation.groupAccount.ServiceItemHandler itemHandler = mItemHandler;

        // Example: after setItem alone the flags are 0x1; 0x1 & 0x5 is nonzero, so this block
        // runs, while 0x1 & 0x4 is 0, so the listener block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            int itemInfoTitle = 0;
            int itemInfoIcon = 0;
            boolean itemSelected = false;
            // With a null item, or an item with null info, the defaults stay: title 0, icon 0,
            // unchecked.
            if (item != null) {
                // read item.info.title, item.info.icon, item.selected
                itemSelected = item.getSelected();
                if (item.getInfo() != null) {
                    itemInfoTitle = item.getInfo().getTitle();
                    itemInfoIcon = item.getInfo().getIcon();
                }
            }
            // A title of 0 is never passed to setText, so the earlier text stays.
            if (itemInfoTitle != 0) this.title.setText(itemInfoTitle);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindDrawableStart(this.title, itemInfoIcon);
            this.checkbox.setChecked(itemSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            this.mboundView0.setOnClickListener(mCallback1);
            this.checkbox.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids do the same work, so clicks on the row and on the checkbox reach the same
        // handler method.
        switch(sourceId) {
            case 1: {
                com.telrotra.android.core.data.entity.groupAccount.ServiceItem item = mItem;
                com.telrotra.android.core.presentation.groupAccount.ServiceItemHandler itemHandler = mItemHandler;
                // With no handler the click is dropped; item is passed as it is, so the handler
                // may receive null.
                if ((itemHandler) != (null)) {
                    itemHandler.onItemClick(item);
                }
                break;
            }
            case 2: {
                com.telrotra.android.core.data.entity.groupAccount.ServiceItem item = mItem;
                com.telrotra.android.core.presentation.groupAccount.ServiceItemHandler itemHandler = mItemHandler;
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
