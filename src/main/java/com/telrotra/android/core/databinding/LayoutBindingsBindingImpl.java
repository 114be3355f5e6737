/*
 * Concrete binding for layout_bindings whose setters only store their values in the base class
 * fields, with no dirty flag, notification or rebind request. Its only tracked state is the 0x8
 * bit set by invalidateAll, which executeBindings clears without touching any view. The three
 * variables therefore serve as holders for callers that read them back through the getters.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.BR;

public class LayoutBindingsBindingImpl extends LayoutBindingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Overwritten with 0x8 by invalidateAll in the constructor, so the all-ones start value is
     * never observed by a bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutBindingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: mapBindings returns only the root FrameLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutBindingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x8 pending and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only value this class ever writes besides 0, so it stands for the
                // full refresh.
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
        boolean variableSet = true;
        // Each recognised id is cast to its declared type; a mismatched value throws
        // ClassCastException, and unknown ids return false.
        if (BR.item == variableId) {
            setItem((com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem) variable);
        }
        else if (BR.remoteConfig == variableId) {
            setRemoteConfig((com.telrotra.android.core.shared.remoteConfig.RemoteConfig) variable);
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
    public void setItem(@Nullable com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem Item) {
        // Only stores the value; hasPendingBindings stays unchanged, and no bind is scheduled.
        this.mItem = Item;
    }
    @Override
    public void setRemoteConfig(@Nullable com.telrotra.android.core.shared.remoteConfig.RemoteConfig RemoteConfig) {
        this.mRemoteConfig = RemoteConfig;
    }
    @Override
    public void setItemHandler(@Nullable com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the mask under the lock; no view reads any of the three variables here.
            mDirtyFlags = 0;
        }
    }
}
