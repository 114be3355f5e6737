/*
 * Binds the agent web view screen's layout to typed view references. It has no bindable variables,
 * so its rebind cycle only resets a dirty flag. The public constructor asks mapBindings to fill a
 * seven-slot array, with the root FrameLayout at slot 0 and slots 1 to 6 taken from the id table
 * in the static block. It then hands the six named views to the parent constructor in slot order
 * 3, 6, 5, 2, 1, 4. After wiring, it tags the root and calls invalidateAll, which marks the
 * binding dirty and requests a rebind that executeBindings later clears.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAgentWebViewBindingImpl extends ActivityAgentWebViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.telrotra.android.core.R.id.progress, 1);
        sViewsWithIds.put(com.telrotra.android.core.R.id.parent_layout, 2);
        sViewsWithIds.put(com.telrotra.android.core.R.id.app_bar_main, 3);
        sViewsWithIds.put(com.telrotra.android.core.R.id.toolbar, 4);
        sViewsWithIds.put(com.telrotra.android.core.R.id.img_toolbar, 5);
        sViewsWithIds.put(com.telrotra.android.core.R.id.content_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAgentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAgentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, since no expression in this binding watches data.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses. Any nonzero value makes hasPendingBindings
            // report true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to store, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to rebind; clearing the flag is what ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
