/*
 * Wires the two landing buttons to the KitchenFeedHandler through click callbacks numbered 1 and
 * 2. The constructor creates both OnClickListener objects with this binding as listener and its
 * source id, then invalidateAll sets bit 0x2 so the first binding pass attaches them to the
 * request-access and insert-code buttons. A click arrives in _internalCallbackOnClick with its
 * source id, which reads the current handler and calls the matching method; setHandler only stores
 * the handler and sets bit 0x1.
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

public class FragmentWaitListLandingBindingImpl extends FragmentWaitListLandingBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.request_access_button, 1);
        // Slot 1 is the request-access button and slot 2 the insert-code button; the super call
        // passes slot 2 first to match the base constructor's parameter order.
        sViewsWithIds.put(R.id.insert_code_button, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentWaitListLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWaitListLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one that attaches listeners, so they are set on a full
                // refresh and not on handler changes.
                mDirtyFlags = 0x2L;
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
        if (BR.handler == variableId) {
            setHandler((com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No binding block tests bit 0x1: the handler is looked up when a click happens, so
            // replacing it takes effect without rebinding the buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
        com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler handler = mHandler;
        // Runs after invalidateAll, including the constructor's call; with flags 0x1 alone this
        // block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            this.requestAccessButton.setOnClickListener(mCallback1);
            this.insertCodeButton.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler handler = mHandler;
                // With no handler set, a click on either button has no effect.
                if ((handler) != (null)) {
                    handler.onRequestAccessClick();
                }
                break;
            }
            case 2: {
                com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler handler = mHandler;
                if ((handler) != (null)) {
                    handler.onInsertAccessClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
