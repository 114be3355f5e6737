/*
 * Concrete binding for the not-deliverable city row: setters record what changed in a dirty-bit
 * mask, executeBindings later pushes the city's image and name into the views and wires the root
 * click once, and clicks come back through _internalCallbackOnClick to the handler. Bit 0x1 tracks
 * the item, 0x2 the handler and 0x4 a full refresh. The mask is read and cleared under a lock, so
 * a setter that runs during a bind keeps its bit for the next pass.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.BR;

public class ItemNotDeliverableBindingImpl extends ItemNotDeliverableBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ItemNotDeliverableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, image at 1 and name at 2, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNotDeliverableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgCity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCityName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, yet it also refreshes the item views: 0x4 &
                // 0x5 = 0x4, which is non-zero.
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
        // Returning false for an unknown id tells the caller this variable is not part of the
        // layout.
        if (BR.item == variableId) {
            setItem((com.telrotra.android.kitchen.data.presentationModels.feed.CityItem) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.kitchen.presentation.ui.feed.CityHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.telrotra.android.kitchen.data.presentationModels.feed.CityItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits from earlier setters; setItemHandler followed by setItem leaves 0x3
            // until the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setItemHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.feed.CityHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.data.presentationModels.feed.CityItem Item = mItem;
        java.lang.String ItemImageJavaLangStringNull = null;
        java.lang.String ItemName = null;
        com.telrotra.android.kitchen.presentation.ui.feed.CityHandler ItemHandler = mItemHandler;

        // 0x5 joins the item bit and the full-refresh bit; a handler-only change (0x2) skips this
        // block because the handler is read only at click time.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null, so the image loader and the name view
                // receive null.
                if (Item != null) {
                    // read Item.image
                    ItemImageJavaLangStringNull = Item.getImage();
                    // read Item.name
                    ItemName = Item.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.telrotra.android.core.ui.databinding.ViewBindingKt.loadImageWithCenterCrop(this.imgCity, ItemImageJavaLangStringNull, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCityName, ItemName);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback30);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.telrotra.android.kitchen.data.presentationModels.feed.CityItem Item = mItem;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;
        // itemHandler
        com.telrotra.android.kitchen.presentation.ui.feed.CityHandler ItemHandler = mItemHandler;



        itemHandlerJavaLangObjectNull = (ItemHandler) != (null);
        // The item is passed even when null; only a missing handler suppresses the click.
        if (itemHandlerJavaLangObjectNull) {




            ItemHandler.onItemClick(Item);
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
