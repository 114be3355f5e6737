/*
 * Binds the enable-location panel. The constructor maps the layout's six views into the base
 * binding and makes one click callback with source id 1. Setting either variable, or any change
 * reported through onFieldChange, sets the single dirty bit and asks for a rebind. executeBindings
 * then takes and clears the flags and attaches the callback to the enable button. A tap comes back
 * through _internalCallbackOnClick, which calls enableLocation on whatever hub handler is set at
 * that moment. The view model is stored, but no view here reads it.
 */
package com.telrotra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.BR;
import com.telrotra.android.R;

/**
 * The "enable location" panel; its button goes to the hub handler.
 */
public class EnableLocationLayoutBindingImpl extends EnableLocationLayoutBinding implements com.telrotra.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so slots 1 to 5
        // match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enable_location, 1);
        sViewsWithIds.put(R.id.explanation, 2);
        sViewsWithIds.put(R.id.greeting, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.location, 5);
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public EnableLocationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EnableLocationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of locally observed fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's tag is cleared first; setRootTag then tags the root with this binding, which
        // lets bind find it again later.
        this.noLocationRoot.setTag(null);
        setRootTag(root);
        // The listener is made once with source id 1, the id that _internalCallbackOnClick matches
        // in its switch, so every rebind attaches the same instance.
        mCallback1 = new com.telrotra.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first rebind attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used, so any change rebinds the whole layout.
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
        boolean variableSet = true;
        // An unknown variable id leaves variableSet false, so the caller can tell that this
        // binding does not take that variable.
        if (BR.hubHandler == variableId) {
            setHubHandler((com.telrotra.android.presentation.main.HubClickListener) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.telrotra.android.presentation.hub.vm.HubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHubHandler(@Nullable com.telrotra.android.presentation.main.HubClickListener HubHandler) {
        this.mHubHandler = HubHandler;
        synchronized(this) {
            // The bit is ORed in under the lock so it is not lost against executeBindings, which
            // reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hubHandler);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.presentation.hub.vm.HubViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
            // The flags are read and cleared together, so a change made during this pass sets the
            // bit again and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.presentation.main.HubClickListener hubHandler = mHubHandler;
        com.telrotra.android.presentation.hub.vm.HubViewModel vm = mVm;
        if ((dirtyFlags & 0x1L) != 0) {
            // The callback looks up mHubHandler only when tapped, so a handler set after this pass
            // is still used without attaching a new listener.
            this.enableLocation.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A tap before any handler is set does nothing.
                if (mHubHandler != null) {
                    mHubHandler.enableLocation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
