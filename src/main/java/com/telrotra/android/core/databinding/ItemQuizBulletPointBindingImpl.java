/*
 * Concrete binding for item_quiz_bullet_point that writes a BulletPointItem's title into infoItem
 * and its id into an unnamed TextView at slot 1. The constructor maps four slots: slot 0 is the
 * root, slots 1 and 2 are the text views, and slot 3 is the card found by id. After mapping, the
 * constructor calls invalidateAll. setItem and setVariable set dirty bit 0 and invalidateAll sets
 * bit 1. executeBindings swaps the bits out under the lock and updates both text views whenever
 * either bit was set.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class ItemQuizBulletPointBindingImpl extends ItemQuizBulletPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card needs an id mapping. Slots 0 to 2 belong to the root and the two text
        // views that carry expressions.
        sViewsWithIds.put(R.id.quiz_bullet_img, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemQuizBulletPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, covering indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuizBulletPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, matching the onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.infoItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tags used to find expression views during mapping, so later setTag calls on
        // these views are not overwritten.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass so the text views are set, to null text, even before any item
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone satisfies the 0x3 check, so this refreshes both text views from the
                // current mItem.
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
        // Only BR.item is handled. Other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.telrotra.android.core.ui.bulletpoints.BulletPointItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.core.ui.bulletpoints.BulletPointItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR preserves an invalidateAll bit that has not yet been consumed.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the change before the view update is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setItem that arrives during
            // the pass re-marks the binding instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.ui.bulletpoints.BulletPointItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemId = null;

        // For example, setItem alone gives 0x1, and 0x1 & 0x3 = 1, so title and id are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, title and id stay null and both text views are cleared.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.id
                    itemId = item.getId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoItem, itemTitle);
            // mboundView1 has no public field; it is reachable only through this binding, which
            // writes the item's id into it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
