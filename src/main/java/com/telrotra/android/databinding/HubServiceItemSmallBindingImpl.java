/*
 * Shows one small hub service tile. The HubServiceItem's name and icon fill a TextView and an
 * ImageView, and a tap on the card is passed to the HubServiceHandler. setItem and setItemHandler
 * store the value, set a dirty bit under the object lock and request a rebind. executeBindings
 * then takes and clears the bits and refreshes only the views whose inputs changed. The click
 * listener is built once in the constructor and installed on a full invalidation pass. It reads
 * the current item and handler fields at tap time, so later setter calls need no reinstall.
 */
package com.telrotra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HubServiceItemSmallBindingImpl extends HubServiceItemSmallBinding implements com.telrotra.android.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no views that are bound only by
     * id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public HubServiceItemSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root ConstraintLayout, 1 the card, 2 the icon and 3
        // the name, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HubServiceItemSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are cleared once the views have been mapped, and setRootTag then ties the
        // root to this binding.
        this.cardRoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.serviceName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.telrotra.android.generated.callback.OnClickListener(this, 1);
        // Forces the first pass, which both fills the texts and installs the card's click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x4 alone passes both masks in
                // executeBindings (0x4 & 0x5 = 0x4, 0x4 & 0x4 = 0x4), so every view is refreshed.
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
        // Ids 13 and 14 select item and itemHandler; any other id returns false so the caller can
        // tell the variable is not in this layout, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (13 == variableId) {
            setItem((com.telrotra.android.presentation.hub.data.entity.HubServiceItem) variable);
        }
        else if (14 == variableId) {
            setItemHandler((com.telrotra.android.presentation.hub.data.entity.HubServiceHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.presentation.hub.data.entity.HubServiceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes the 0x5 mask, so the next pass rereads the item's name and icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable com.telrotra.android.presentation.hub.data.entity.HubServiceHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x2 passes neither mask (0x2 & 0x5 = 0, 0x2 & 0x4 = 0), so no view is touched;
            // the click callback reads mItemHandler itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock so that a setter running during this pass
        // sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telrotra.android.presentation.hub.data.entity.HubServiceItem item = mItem;
        java.lang.String itemServiceName = null;
        java.lang.String itemServiceIcon = null;
        com.telrotra.android.presentation.hub.data.entity.HubServiceHandler itemHandler = mItemHandler;

        // Taken when the item changed or on a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null and are still passed to the adapters
                // below, so the tile's text and icon are reset rather than left stale.
                if (item != null) {
                    // read item.serviceName
                    itemServiceName = item.getServiceName();
                    // read item.serviceIcon
                    itemServiceIcon = item.getServiceIcon();
                }
        }
        // Only a full invalidation installs the listener; it never needs replacing because it
        // reads the fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardRoot.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.telrotra.android.core.ui.databinding.ViewBindingKt.loadImageWithFitCenter(this.mboundView2, itemServiceIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, itemServiceName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.telrotra.android.presentation.hub.data.entity.HubServiceItem item = mItem;
        // itemHandler
        com.telrotra.android.presentation.hub.data.entity.HubServiceHandler itemHandler = mItemHandler;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;



        // A null handler makes the tap do nothing, while a null item is passed to onItemClick as
        // it is.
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
