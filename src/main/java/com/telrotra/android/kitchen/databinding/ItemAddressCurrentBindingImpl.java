/*
 * Concrete binding for item_address_current. It maps the inflated views into a bindings array,
 * records which values changed in a bit mask, and on each rebind writes the item's first address
 * line into txtLocation and attaches one click listener to the root. Setters set a bit and request
 * a rebind. executeBindings later reads and clears the mask under the instance lock, then touches
 * only the views whose bits are set. A click on the root goes through mCallback2 to
 * _internalCallbackOnClick, which passes the current item to the handler.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.generated.callback.OnClickListener;

public class ItemAddressCurrentBindingImpl extends ItemAddressCurrentBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only imgPin and txtDescription are found by id, in slots 2 and 3. Slot 0 is the root and
        // slot 1 is txtLocation; neither is in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_pin, 2);
        sViewsWithIds.put(R.id.txt_description, 3);
    }
    /**
     * Bit 0x1 means the item changed, 0x2 means the handler changed, and 0x4 means everything must
     * be rebound. The initial -1 has every bit set, and the constructor's invalidateAll narrows it
     * to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;

    public ItemAddressCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: root, txtLocation, imgPin and txtDescription.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddressCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were set on the root and txtLocation, once the mapping has used
        // them.
        this.mboundView0.setTag(null);
        this.txtLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Puts the binding in the full-rebind state, so the first pass attaches the click listener
        // and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. Nothing is
                // lost, because 0x4 alone matches both masks used in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including 0x2, even though 0x2 by itself updates no
            // view.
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
            // Any other id returns false, so the caller can tell this layout has no such variable.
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
    public void setItemHandler(@Nullable com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Neither mask in executeBindings covers 0x2, so changing only the handler rebinds no
            // views. The click path reads mItemHandler at the moment of the click instead.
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
            // Copying and clearing the mask under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.data.presentationModels.address.AddressItem item = mItem;
        java.lang.String itemAddressLine1 = null;
        com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler itemHandler = mItemHandler;

        // The 0x5 mask means "item changed or full rebind". After setItem alone, 0x1 & 0x5 = 1, so
        // the text is read; 0x1 & 0x4 = 0, so the listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemAddressLine1 null, which is then passed to setText.
                if (item != null) {
                    // read item.addressLine1
                    itemAddressLine1 = item.getAddressLine1();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback2 is final, so attaching it only on a full rebind is enough.
            this.mboundView0.setOnClickListener(mCallback2);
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
        com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler itemHandler = mItemHandler;



        // With no handler the click does nothing. The item is passed as it is, even if it is null.
        itemJavaLangObjectNull = (itemHandler) != (null);
        if (itemJavaLangObjectNull) {




            itemHandler.onItemClick(item);
        }
    }
}
