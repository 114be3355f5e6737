/*
 * Concrete binding for item_address_drop_off. On rebind it writes the item's first address line
 * into txtLocation and sets a click listener on the root. Setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the mask under the lock, then applies
 * only the covered updates. A root click goes through mCallback13 to _internalCallbackOnClick,
 * which passes the current item to the AddressItemHandler if one is set.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.generated.callback.OnClickListener;

public class ItemAddressDropOffBindingImpl extends ItemAddressDropOffBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imgMap, in slot 2, is mapped by id. The root in slot 0 and txtLocation in slot 1
        // are found without this map.
        sViewsWithIds.put(R.id.img_map, 2);
    }
    /**
     * Bit 0x1 is the item, 0x2 is the handler, 0x4 is a full rebind. The constructor turns the
     * starting -1 into 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback13;

    public ItemAddressDropOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, txtLocation, imgMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddressDropOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags left on the root and txtLocation after mapping.
        this.txtLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Ensures the first pass both attaches the listener and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 or 0x2 bits. 0x4 still passes both the 0x4 and 0x5
                // tests below.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts any bit as pending work, even a lone 0x2.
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
            // Casts to AddressItemHandler, so a handler of another type throws ClassCastException
            // here.
            setItemHandler((com.telrotra.android.kitchen.presentation.ui.address.AddressItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.kitchen.data.presentationModels.address.AddressItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.address.AddressItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // 0x2 triggers no view update below; the new handler is picked up when the next click
            // is handled.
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
            // Reading and resetting together under the lock keeps bits set by concurrent setters
            // for the following pass.
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.data.presentationModels.address.AddressItem item = mItem;
        java.lang.String itemAddressLine1 = null;
        com.telrotra.android.kitchen.presentation.ui.address.AddressItemHandler itemHandler = mItemHandler;

        // The 0x5 mask is item changed or full rebind. For example, flags 0x4 gives 0x4 & 0x5 = 4,
        // so the text is read, and the listener block also runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item keeps itemAddressLine1 null, and that null goes to setText.
                if (item != null) {
                    // read item.addressLine1
                    itemAddressLine1 = item.getAddressLine1();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object is final, so it is only set on a full rebind.
            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, itemAddressLine1);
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
        com.telrotra.android.kitchen.presentation.ui.address.AddressItemHandler itemHandler = mItemHandler;



        // Without a handler the click is ignored. The item is forwarded even if it is null.
        itemJavaLangObjectNull = (itemHandler) != (null);
        if (itemJavaLangObjectNull) {




            itemHandler.onItemClick(item);
        }
    }
}
