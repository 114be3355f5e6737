/*
 * Fills the bullet-point row's text view with the item's id, using a dirty-flag scheme. setItem
 * and invalidateAll set bits in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings later copies and clears those bits and rewrites the text only when the item bit
 * or the full-refresh bit is set. The constructor maps the inflated views into a three-slot array,
 * clears their lookup tags and forces one full refresh, so the first pass shows the current item.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class ItemBulletPointBindingImpl extends ItemBulletPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image view is found by id in slot 2; slots 0 and 1 hold the root layout and the text
        // view, which are located by their tags.
        sViewsWithIds.put(R.id.checked_image_view, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemBulletPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is bindings length
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array comes from mapBindings; its indices must match sViewsWithIds and the
     * tagged views in the layout.
     */
    private ItemBulletPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping, so the tag is free again
        // once the view is cached.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Without this the flags keep their all-ones start value, and nothing requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-refresh bit 0x2 is left; it falls
                // inside the 0x3 mask that executeBindings tests.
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

    /**
     * Lets generic code set the item by its BR id; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 0x1 is set under the lock so that it cannot race with executeBindings copying
            // and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The binding tracks no observable fields (it has zero local fields), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them in one locked step; a setItem that arrives
        // during the pass sets a fresh bit and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.id
        java.lang.String itemId = null;
        // item
        com.telrotra.android.core.ui.bulletpoints.BulletPointItem item = mItem;

        // Mask 0x3 covers both the item bit (0x1) and the full-refresh bit (0x2); for example,
        // dirty 0x1 gives 0x1 & 0x3 = 1, so the text is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemId null, so the text view is given null.
            if(item != null) {
                // read item.id
                itemId = item.getId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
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
