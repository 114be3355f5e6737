/*
 * Binds one AttachedCodeItem row. The item's name, description and expiration go to the info,
 * description and expiration views, and the icon is set from the item. A click on the root
 * ConstraintLayout calls the handler. Setters and invalidateAll only set bits in mDirtyFlags and
 * request a rebind; executeBindings then takes those bits and updates just the views whose inputs
 * changed. The click callback is built once in the constructor and attached on the first pass,
 * which the constructor's invalidateAll forces.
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
 * Shows an active code: icon, name, description and expiration of item; a click on the row goes to
 * itemHandler.onItemClick(item).
 */
public class AttachedCodeItemLayoutBindingImpl extends AttachedCodeItemLayoutBinding implements com.telrotra.android.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
        // with 7 slots R.id.arrow lands at index 5 and becomes the arrow argument below.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.info, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.expiration, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AttachedCodeItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AttachedCodeItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telrotra.android.core.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4, which meets both masks in executeBindings, so the first pass fills the
        // texts and installs the listener even before an item is set.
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
        if (BR.item == variableId) {
            setItem((com.telrotra.android.core.data.entity.attachedCode.AttachedCodeItem) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.core.presentation.attachedCodes.AttachedCodeItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.core.data.entity.attachedCode.AttachedCodeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable com.telrotra.android.core.presentation.attachedCodes.AttachedCodeItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Flag 0x2 matches neither mask in executeBindings, so a new handler alone updates no
            // view. The click callback reads mItemHandler at click time, so the new handler still
            // takes effect.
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
            // Taking and clearing the bits under one lock means a setter that runs during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.data.entity.attachedCode.AttachedCodeItem item = mItem;
        com.telrotra.android.core.presentation.attachedCodes.AttachedCodeItemHandler itemHandler = mItemHandler;

        // Flags 0x1 from setItem give 0x1 & 0x5 = 0x1, so the views refresh, while 0x1 & 0x4 = 0
        // leaves the listener as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String itemName = null;
            java.lang.String itemDescription = null;
            java.lang.String itemExpiration = null;
            // For a null item the texts are bound with null and the icon call is skipped, so the
            // icon keeps what it showed before.
            if (item != null) {
                // read item.name, item.description, item.expiration
                itemName = item.getName();
                itemDescription = item.getDescription();
                itemExpiration = item.getExpiration();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, itemName);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewTextWithVisibility(this.description, itemDescription);
            com.telrotra.android.core.presentation.attachedCodes.AttachedCodesBindingAdaptersKt.bindExpiration(this.expiration, itemExpiration);
            if (item != null) com.telrotra.android.core.presentation.attachedCodes.AttachedCodesBindingAdaptersKt.bindCodeIcon(this.icon, item);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the id given to mCallback1. With no handler the click does nothing, and a
        // null item is still passed on.
        switch(sourceId) {
            case 1: {
                com.telrotra.android.core.data.entity.attachedCode.AttachedCodeItem item = mItem;
                com.telrotra.android.core.presentation.attachedCodes.AttachedCodeItemHandler itemHandler = mItemHandler;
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
