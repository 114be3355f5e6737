/*
 * Binds a divider row whose FrameLayout root holds one included divider-line layout and no
 * variables of its own. The static include table tells mapBindings where that child sits, and the
 * constructor wires it in as a contained binding. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass through to the child, so the row needs a rebind
 * whenever its child does.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDividerBindingImpl extends ItemDividerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 2 matches the slot count given to mapBindings: slot 0 is the FrameLayout root,
        // and the layout included inside view 0 is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"divider_line"},
            new int[] {1},
            new int[] {com.telrotra.android.kitchen.R.layout.divider_line});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.telrotra.android.kitchen.databinding.DividerLineBinding mboundView1;

    public ItemDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.frameLayoutDivider.setTag(null);
        this.mboundView1 = (com.telrotra.android.kitchen.databinding.DividerLineBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Starts with a full rebind so the child is bound at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending for the row, even when this binding's own
        // flags are 0.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a bit set while the child binds stays
            // set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local fields, so no observed field is routed here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag; 0x1L marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
