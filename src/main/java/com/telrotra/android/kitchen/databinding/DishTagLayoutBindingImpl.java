/*
 * Pushes a Tag's text, background colour and text colour into the tag label, batching changes
 * through a dirty-flag word. setItem stores the tag, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2; executeBindings later snapshots and clears the bits under the object
 * lock and rewrites the label when either bit was set.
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

public class DishTagLayoutBindingImpl extends DishTagLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the label's view id to slot 1 of the array mapBindings returns; slot 0 holds the
        // root layout, hence the size of 2 in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_text, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DishTagLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DishTagLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by the single
                // full-refresh bit when the constructor calls this method.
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
            setItem((com.telrotra.android.core.data.entity.kitchen.Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.core.data.entity.kitchen.Tag Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock pairs with the snapshot in executeBindings, so a change made while a bind
            // runs stays marked for the next pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.data.entity.kitchen.Tag item = mItem;

        // 0x3 covers the tag bit and the full-refresh bit. Example: after setItem alone the flags
        // are 0x1, and 0x1 & 0x3 is non-zero, so the label is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemText = null;
            java.lang.String itemBackgroundColor = null;
            java.lang.String itemTextColor = null;
            // A null tag leaves all three values null: the text is cleared, but the colours keep
            // whatever the label had before.
            if (item != null) {
                itemText = item.getText();
                itemBackgroundColor = item.getBackgroundColor();
                itemTextColor = item.getTextColor();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, itemText);
            if (itemBackgroundColor != null) {
                // Color.parseColor accepts strings such as "#FF0000" and throws
                // IllegalArgumentException on a format it cannot read.
                this.tagText.setBackgroundColor(android.graphics.Color.parseColor(itemBackgroundColor));
            }
            if (itemTextColor != null) {
                this.tagText.setTextColor(android.graphics.Color.parseColor(itemTextColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
