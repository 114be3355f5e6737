/*
 * Shows or hides a root ConstraintLayout according to a KitchenItem's availability, inverting the
 * flag so the view is driven by "not available". The state is kept in the bit mask mDirtyFlags:
 * bit 0x1 is set by setItem and bit 0x2 by invalidateAll. Both writes happen under a lock on this
 * object, and each write is followed by a rebind request. executeBindings later takes a snapshot
 * of the mask and clears it. If either bit was set, it reads the item and passes the negated
 * availability to bindViewVisibility.
 */
package com.telrotra.android.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.BR;

public class BackSoonBindingImpl extends BackSoonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BackSoonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view, and the private constructor reads index 0 as the root
        // ConstraintLayout, so sIncludes and sViewsWithIds stay null because no other views need
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BackSoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the root is tagged, so the first binding pass starts with every field
        // ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value, so the invalidate bit alone
                // drives the first pass.
                mDirtyFlags = 0x2L;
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before the rebind request, so the scheduled pass finds the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setItem call during this pass sets
        // a new bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemAvailable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemAvailableBoolean1 = false;

        // After only setItem the mask is 0x1, and 0x1 & 0x3 = 0x1 is nonzero; after only
        // invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, availability stays false, so true is passed to
                // bindViewVisibility.
                if (item != null) {
                    // read item.available
                    androidxDatabindingViewDataBindingSafeUnboxItemAvailable = item.getAvailable();
                }


                // read !item.available
                androidxDatabindingViewDataBindingSafeUnboxItemAvailableBoolean1 = !androidxDatabindingViewDataBindingSafeUnboxItemAvailable;
        }
        // Uses the same mask as the read above, so the view is updated only when a fresh value was
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemAvailableBoolean1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
