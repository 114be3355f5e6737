/*
 * Concrete binding for item_address_delivery. On rebind it shows or hides imgCheck from the item's
 * delivery flag, sets txtLocation to the first address line, and attaches one click listener to
 * the root. Setters mark bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the instance lock and updates only what they cover. A root click reaches
 * _internalCallbackOnClick through mCallback5, which hands the current item to the handler if one
 * is set.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.generated.callback.OnClickListener;

public class ItemAddressDeliveryBindingImpl extends ItemAddressDeliveryBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imgPin and txtDescription, in slots 3 and 4, are found by id. Slots 0 to 2 (root,
        // txtLocation, imgCheck) are not in this map.
        sViewsWithIds.put(R.id.img_pin, 3);
        sViewsWithIds.put(R.id.txt_description, 4);
    }
    /**
     * 0x1 is the item, 0x2 is the handler and 0x4 is a full rebind. The -1 start value is replaced
     * by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback5;

    public ItemAddressDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, txtLocation, imgCheck, imgPin, txtDescription.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The tags cleared here belong to the three views that were not matched by id.
        this.imgCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Needed so the first pass attaches the listener and fills both bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which covers everything the narrower bits
                // would have triggered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work for any set bit, including a lone 0x2 that changes no view.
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
            setItem((com.telrotra.android.kitchen.data.presentationModels.address.AddressItem) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler) variable);
        }
        else {
            // An unknown id leaves this binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.kitchen.data.presentationModels.address.AddressItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets 0x1 so the next pass rereads the delivery flag and address line.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // 0x2 falls outside both masks below, so a handler change alone updates nothing; the
            // click path reads the field when the click happens.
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
            // Clearing inside the lock means setters that run during this pass queue another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // Stays false when the item is null, so imgCheck is then bound as not visible.
        boolean itemDelivery = false;
        com.telrotra.android.kitchen.data.presentationModels.address.AddressItem item = mItem;
        java.lang.String itemAddressLine1 = null;
        com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler itemHandler = mItemHandler;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.delivery
                    itemDelivery = item.isDelivery();
                    // read item.addressLine1
                    itemAddressLine1 = item.getAddressLine1();
                }
        }
        // With flags 0x1 the result is 0x1 & 0x5 = 1, so visibility and text are refreshed. The
        // listener block below needs 0x4 and is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // This helper from the core UI module maps the boolean to imgCheck's visibility.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.imgCheck, itemDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, itemAddressLine1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback5 never changes, so it is only set on a full rebind.
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.telrotra.android.kitchen.data.presentationModels.address.AddressItem item = mItem;
        // itemHandler != null
        boolean itemJavaLangObjectNull = false;
        // itemHandler
        com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler itemHandler = mItemHandler;



        // A null handler turns the click into a no-op. The item is forwarded even if it is null.
        itemJavaLangObjectNull = (itemHandler) != (null);
        if (itemJavaLangObjectNull) {




            itemHandler.onItemClick(item);
        }
    }
}
