/*
 * Concrete binding for the other-login list: it maps the inflated views, keeps a flag of pending
 * changes, and when executeBindings runs it passes the view model's other login types and the
 * handler to the list's adapter. Setting either variable through setHandler, setVm or the id-based
 * setVariable sets the single dirty bit and requests a rebind, so both variables are applied
 * together in one pass. The dirty bit is written and read under the instance lock, so setters may
 * run while a bind is pending.
 */
package com.telrotra.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.login.BR;
import com.telrotra.android.login.R;

public class FragmentOtherLoginBindingImpl extends FragmentOtherLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array holds the list view; slot 0 is the root layout.
        sViewsWithIds.put(R.id.other_login_list, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public FragmentOtherLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into an array of 2 slots: index 0 for the root LinearLayout and index
        // 1 for the list, as declared in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOtherLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even if neither setter is called; with
        // both variables null, that pass leaves the list untouched.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing resets the flags from their all-ones start value to
                // the one bit this layout uses.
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
        // Returns false for any id other than handler or vm, so the caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.telrotra.android.login.presentation.ui.LoginItemHandler) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.telrotra.android.login.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.telrotra.android.login.presentation.ui.LoginItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // This layout has only one dirty bit, so any change reruns the whole bind.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners are told before the rebind is scheduled.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.login.vm.LoginViewModel Vm) {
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
            // Copying and clearing under the lock means a setter that runs during the bind sets
            // the bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.login.presentation.ui.LoginItemHandler handler = mHandler;
        com.telrotra.android.login.vm.LoginViewModel vm = mVm;
        if ((dirtyFlags & 0x1L) != 0) {
            java.util.List<com.telrotra.android.login.data.presentationModels.Type> vmOtherLoginTypes = null;
            // A null view model leaves the list argument null instead of skipping the adapter
            // call.
            if (vm != null) {
                vmOtherLoginTypes = vm.getOtherLoginTypes();
            }
            // Without a handler the adapter is not set up at all, because both the item layout and
            // the handler argument come from it; for example, setVm alone shows nothing until
            // setHandler is called.
            if (handler != null) {
                // Passes null for the three optional arguments and two callbacks that only return
                // Unit.
                this.otherLoginList.setupAdapter(vmOtherLoginTypes, handler, handler.getItemLayout(), null, null, null,
                        () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
