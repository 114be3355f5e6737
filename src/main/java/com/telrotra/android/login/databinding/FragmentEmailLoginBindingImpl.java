/*
 * Concrete binding for the email-entry layout. It places the layout's views into the fields of
 * FragmentEmailLoginBinding and tracks pending work in one dirty bit. Both setVm and a new value
 * in the observed emailValid StateFlow set that bit and request a rebind. executeBindings then
 * clears the bit and reapplies the error text, the error visibility and the watcher that forwards
 * edits to the view model. The constructor calls invalidateAll, so the first pass runs even with
 * no view model bound.
 */
package com.telrotra.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.login.BR;
import com.telrotra.android.login.R;

public class FragmentEmailLoginBindingImpl extends FragmentEmailLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_address, 1);
        // Slot 0 is the root LinearLayout, so these ids take slots 1 and 2 of a 3-slot array.
        sViewsWithIds.put(R.id.email_error, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public FragmentEmailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the 3 slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-field slot 0, which holds the emailValid StateFlow registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pass runs. The field starts with every bit set, so
        // hasPendingBindings is true even before this call.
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
        boolean variableSet = true;
        // BR.vm is the only accepted variable id. Any other id returns false, telling the caller
        // nothing was applied.
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.login.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.login.vm.LoginViewModel Vm) {
        // The field is stored before the bit is set, so the requested rebind reads the new view
        // model.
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
            // The flags are read and cleared under the setters' lock, so a change that arrives
            // mid-pass sets the bit again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.login.vm.LoginViewModel vm = mVm;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmEmailValidFlow = null;
        java.lang.Boolean vmEmailValid = null;
        if ((dirtyFlags & 0x1L) != 0) {
            if (vm != null) {
                vmEmailValidFlow = vm.getEmailValid();
            }
            // Re-registers slot 0 with the current flow, replacing any earlier registration. With
            // a null view model nothing is observed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmEmailValidFlow);
            if (vmEmailValidFlow != null) {
                vmEmailValid = vmEmailValidFlow.getValue();
            }
            // The error text is reapplied as a fixed string resource on every pass. Only its
            // visibility depends on the view model.
            this.emailError.setText(R.string.login_invalid_email);
            // Visible only for an explicit FALSE. True gives GONE, and null (no view model or no
            // flow) also gives GONE.
            this.emailError.setVisibility(java.lang.Boolean.FALSE.equals(vmEmailValid) ? View.VISIBLE : View.GONE);
            // The watcher is reinstalled on every pass and captures the vm read in that pass. Each
            // edit sends the field's whole current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailAddress, null, (s, start, before, count) -> {
                if (vm != null) {
                    vm.getOnEmailAddressChanged().invoke(s.toString());
                }
            }, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
