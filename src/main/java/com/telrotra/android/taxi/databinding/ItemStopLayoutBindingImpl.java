/*
 * Binds one stop row: a TaxiStop item fills the description and street texts, and a click on the
 * row passes that item to a TaxiStopHandler. Setters and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under a lock and updates the
 * views the set bits cover. Clicks read the current item and handler directly.
 */
package com.telrotra.android.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.taxi.BR;
import com.telrotra.android.taxi.R;

public class ItemStopLayoutBindingImpl extends ItemStopLayoutBinding implements com.telrotra.android.taxi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the separator is found by id, in slot 3 of a four-slot array, and this binding
        // never writes to it; the other views are located through tags.
        sViewsWithIds.put(R.id.separator, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mRootClickCallback;

    public ItemStopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four-slot array from mapBindings is indexed by slot when the private constructor
        // passes the views to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views; the separator, found by id, gets
        // no setTag call.
        this.description.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.street.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickCallback = new com.telrotra.android.taxi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone covers both the item branch (mask 0x5) and the listener branch in
                // executeBindings.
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
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // fails the cast.
        if (BR.item == variableId) {
            setItem((com.telrotra.android.taxi.data.presentationModels.TaxiStop) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.taxi.presentation.ui.TaxiStopHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.taxi.data.presentationModels.TaxiStop Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable com.telrotra.android.taxi.presentation.ui.TaxiStopHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // No branch of executeBindings tests 0x2, so a new handler updates no view; it is only
            // read on click.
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
            // Reset under the lock, so a setter called during this pass sets a new bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.taxi.data.presentationModels.TaxiStop item = mItem;
        com.telrotra.android.taxi.presentation.ui.TaxiStopHandler itemHandler = mItemHandler;
        java.lang.String itemDescription = null;
        java.lang.String itemFullAddress = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves both strings null, and they are still passed on below.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.fullAddress
                    itemFullAddress = item.getFullAddress();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The description goes through bindViewTextWithVisibility, which receives null when
            // the item or its description is null; the street uses a plain setText.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewTextWithVisibility(this.description, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street, itemFullAddress);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener sits on the ConstraintLayout from slot 0 and is installed only on a
            // full rebind.
            this.rootLayout.setOnClickListener(mRootClickCallback);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // item
        com.telrotra.android.taxi.data.presentationModels.TaxiStop item = mItem;
        // itemHandler
        com.telrotra.android.taxi.presentation.ui.TaxiStopHandler itemHandler = mItemHandler;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;

        // Item and handler are read at click time; with no handler the click is ignored, and a
        // null item is passed through as is.
        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {
            itemHandler.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
