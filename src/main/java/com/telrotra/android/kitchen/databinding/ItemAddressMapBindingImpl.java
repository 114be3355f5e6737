/*
 * Binds the address-map row to a click handler. The constructor maps three views from the root and
 * marks every binding dirty. setItemHandler, reached directly or through setVariable, stores the
 * handler, sets its dirty bit and asks for a rebind. executeBindings reads and clears the flags
 * under the lock and attaches the single root click listener only on a full invalidation. The
 * click callback reads the handler at click time, so swapping it needs no view update.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

public class ItemAddressMapBindingImpl extends ItemAddressMapBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_map, 1);
        sViewsWithIds.put(R.id.txt_location, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Bit 0x1 marks a new handler and 0x2 a full invalidation; starting at all ones keeps
     * hasPendingBindings true until the first pass clears the flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAddressMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the image and text views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddressMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only 0x2, because 0x2 is the only bit
            // executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemHandler id is accepted; any other id returns false, so the caller can tell
        // that this layout has no such variable.
        if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.kitchen.presentation.ui.address.drawer.NoLocationItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.address.drawer.NoLocationItemClickHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x1 triggers a pass but changes no view, since executeBindings tests only 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside one lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.presentation.ui.address.drawer.NoLocationItemClickHandler itemHandler = mItemHandler;
        // True after the constructor's invalidateAll or a later call to it, so the listener is not
        // reattached on handler changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemHandler
        com.telrotra.android.kitchen.presentation.ui.address.drawer.NoLocationItemClickHandler itemHandler = mItemHandler;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;



        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        // A null handler makes the click a no-op.
        if (itemHandlerJavaLangObjectNull) {


            itemHandler.onNoLocationClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): itemHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
