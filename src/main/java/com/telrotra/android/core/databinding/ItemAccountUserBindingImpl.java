/*
 * Binds an AccountUser's email to a text view and routes clicks on the remove icon to an
 * AccountUserHandler. Setters record the value, OR in a dirty bit and request a rebind;
 * executeBindings snapshots and clears the bits under the lock. The email is redrawn when bit 0x1
 * (item) or 0x4 (full refresh) is set, and the listener is attached only on 0x4. A click runs
 * _internalCallbackOnClick with id 1, which reads the current item and handler.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

/**
 * Shows a team member's email; the remove icon sends item to itemHandler.onItemClick.
 */
public class ItemAccountUserBindingImpl extends ItemAccountUserBinding implements com.telrotra.android.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the email text and the remove icon; slot 0 is the root.
        sViewsWithIds.put(R.id.email_text, 1);
        sViewsWithIds.put(R.id.remove_image, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAccountUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAccountUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots: email text view first, remove image second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telrotra.android.core.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4, overriding the all-ones starting value, so the first pass binds
        // the email and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x4, so the text and the listener are
                // refreshed together.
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
        // Only item and itemHandler are accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.telrotra.android.core.data.entity.groupAccount.AccountUser) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.core.presentation.groupAccount.AccountUserHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.core.data.entity.groupAccount.AccountUser Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable com.telrotra.android.core.presentation.groupAccount.AccountUserHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so a new handler triggers no redraw; it is still used,
            // because the click path reads mItemHandler when the click happens.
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
            // Clearing inside the lock keeps any bit that a setter sets during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.data.entity.groupAccount.AccountUser item = mItem;
        com.telrotra.android.core.presentation.groupAccount.AccountUserHandler itemHandler = mItemHandler;

        // Example: setItem gives 0x1, so 0x1 & 0x5 is nonzero and the email is rebound, while 0x1
        // & 0x4 is 0, so the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String itemEmail = null;
            // A null item leaves itemEmail null, and that null is passed to the adapter.
            if (item != null) {
                // read item.email
                itemEmail = item.getEmail();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, itemEmail);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            this.removeImage.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the only listener created, so it is the only case.
        switch(sourceId) {
            case 1: {
                com.telrotra.android.core.data.entity.groupAccount.AccountUser item = mItem;
                com.telrotra.android.core.presentation.groupAccount.AccountUserHandler itemHandler = mItemHandler;
                // A missing handler drops the click; the item may be null when it is passed on.
                if ((itemHandler) != (null)) {
                    itemHandler.onItemClick(item);
                }
                break;
            }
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
