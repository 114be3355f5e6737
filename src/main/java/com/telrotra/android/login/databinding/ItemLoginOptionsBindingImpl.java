/*
 * Concrete row binding that shows one login type and sends taps on it to the handler. The
 * constructor maps the views, creates one click listener that calls back into this object with
 * source id 1, and marks the row dirty. executeBindings then attaches that listener and writes the
 * type's text, and _internalCallbackOnClick passes a tap on to the handler. Both setters share one
 * dirty bit guarded by the instance lock, so any change reruns the full bind.
 */
package com.telrotra.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.login.BR;
import com.telrotra.android.login.R;

/**
 * Implementing Listener lets mCallback1 call _internalCallbackOnClick on this binding.
 */
public class ItemLoginOptionsBindingImpl extends ItemLoginOptionsBinding implements com.telrotra.android.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array is the text view; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.login_option, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemLoginOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLoginOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once here and reused by every bind; its source id 1 matches the case in
        // _internalCallbackOnClick.
        mCallback1 = new com.telrotra.android.login.generated.callback.OnClickListener(this, 1);
        // The first bind, scheduled here, finds mCallback1 already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Unknown ids return false and leave the row unchanged.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.telrotra.android.login.data.presentationModels.Type) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.login.presentation.ui.LoginItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.login.data.presentationModels.Type Item) {
        this.mItem = Item;
        synchronized(this) {
            // Any change sets the single bit, so both the text and the listener are applied again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItemHandler(@Nullable com.telrotra.android.login.presentation.ui.LoginItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed flow (and included binding) rebinds the whole layout on a new value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter called during the bind
            // request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.login.data.presentationModels.Type item = mItem;
        com.telrotra.android.login.presentation.ui.LoginItemHandler itemHandler = mItemHandler;
        if ((dirtyFlags & 0x1L) != 0) {
            // The listener is attached on every pass, even when item or handler is null, because
            // it checks both only when tapped.
            this.loginOption.setOnClickListener(mCallback1);
            // A null item or null type skips the text update, so a reused row keeps its previous
            // text until a non-null type arrives.
            if (item != null && item.getType() != null) {
                com.telrotra.android.login.presentation.adapters.LoginBindingAdaptersKt.bindLoginItemData(this.loginOption, item.getType());
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the current fields at tap time, not the values from the last bind, so a
                // handler set after binding still gets the tap; if either one is null the tap is
                // ignored.
                if (mItemHandler != null && mItem != null) {
                    mItemHandler.onItemClick(mItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
