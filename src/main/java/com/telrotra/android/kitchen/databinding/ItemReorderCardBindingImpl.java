/*
 * Concrete binding for the reorder card: setItem records a dirty bit, and executeBindings later
 * copies the item's title and description into the key and value text views. Bit 0x1 tracks the
 * item and 0x2 a full refresh; both lead to the same update. The mask is read and cleared under a
 * lock, so a change made during a bind survives to the next pass.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

public class ItemReorderCardBindingImpl extends ItemReorderCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has an id but no binding expression, so it is located by id and placed in slot
        // 3, after the tagged root (0), key (1) and value (2).
        sViewsWithIds.put(R.id.icon_image_view_reorder_card, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReorderCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the three tagged views plus the icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReorderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views have their tags cleared; the icon was found by id and is left as
        // it is.
        this.keyTextViewReorderCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueTextViewReorderCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is non-zero, so the first pass after invalidateAll sets both texts
                // even before any item is given.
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
        // Returning false for any other id tells the caller the variable is not part of this
        // layout.
        if (BR.item == variableId) {
            setItem((com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any full-refresh bit already pending; setItem right after construction
            // leaves 0x3.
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
        com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem Item = mItem;
        java.lang.String ItemTitleJavaLangStringNull = null;
        java.lang.String ItemDescriptionJavaLangStringNull = null;

        // 0x3 covers both the item bit and the full-refresh bit, so either one triggers a read of
        // the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and both text views then receive null.
                if (Item != null) {
                    // read Item.title
                    ItemTitleJavaLangStringNull = Item.getTitle();
                    // read Item.description
                    ItemDescriptionJavaLangStringNull = Item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyTextViewReorderCard, ItemTitleJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextViewReorderCard, ItemDescriptionJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
