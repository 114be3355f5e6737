/*
 * Shows a ReorderItem's title in the items title view of a LinearLayout row, and keeps an item
 * handler beside it. Each setter stores its value, sets its bit in mDirtyFlags under the lock,
 * notifies the property change and asks for a rebind. executeBindings later snapshots and clears
 * the flags and writes the title when the item bit 0x1 or the refresh bit 0x4 is set. The
 * constructor's invalidateAll guarantees that the first pass writes the title.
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

public class ItemReorderItemsAndPaymentBindingImpl extends ItemReorderItemsAndPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // items_title gets slot 1 of the two-slot array; slot 0 is the LinearLayout root read in
        // the constructor.
        sViewsWithIds.put(R.id.items_title, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemReorderItemsAndPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReorderItemsAndPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit; it sits above the two variable bits so a full refresh is
                // told apart from a single setter.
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
        // An id this layout does not declare returns false; a value of the wrong type fails at the
        // cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.kitchen.presentation.itemHandler.ReorderItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable com.telrotra.android.kitchen.presentation.itemHandler.ReorderItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x2 marks the handler and keeps hasPendingBindings true until the next pass
            // clears it.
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
        // Reading and zeroing in one locked block means a setter that runs mid-pass sets a fresh
        // bit instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem item = mItem;
        com.telrotra.android.kitchen.presentation.itemHandler.ReorderItemHandler itemHandler = mItemHandler;

        // Example: setItem followed by a pass gives the word 0x1, and 0x1 & 0x5 = 0x1, so the
        // title is written; a word of 0x2 gives 0 and nothing is written.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String v0 = null;
            // A null item leaves the title string null, and that null is passed to the view.
            if (item != null) {
                v0 = item.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemsTitle, v0);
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
