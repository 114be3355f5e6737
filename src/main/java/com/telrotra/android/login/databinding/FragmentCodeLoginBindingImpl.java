/*
 * Concrete binding for the code-entry layout. It places the layout's views into the fields of
 * FragmentCodeLoginBinding and tracks pending work in a single dirty bit. Both setVm and a new
 * value in the observed codeValid StateFlow set that bit and request a rebind. executeBindings
 * then clears the bit and reapplies every bound value in one pass: the error line's visibility and
 * the text watcher that forwards code edits to the view model. Because the constructor calls
 * invalidateAll, a first pass runs even before any view model is set.
 */
package com.telrotra.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.login.BR;
import com.telrotra.android.login.R;

public class FragmentCodeLoginBindingImpl extends FragmentCodeLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the array that mapBindings fills. Slot 0 is the root
        // LinearLayout, so the three ids use slots 1 to 3.
        sViewsWithIds.put(R.id.email_code_text, 1);
        sViewsWithIds.put(R.id.error_message, 2);
        sViewsWithIds.put(R.id.verification_code, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public FragmentCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 4 views, indexed by the
        // slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot. Slot 0 holds the codeValid StateFlow registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pass reads the view model and installs the text watcher.
        // The field starts with every bit set, so hasPendingBindings reports work even before this
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x1 is the only bit this binding uses.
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
        // BR.vm is the only variable id this layout accepts. Any other id returns false, telling
        // the caller that the variable was not applied.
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
        // The field is stored before the bit is set, so the rebind this requests reads the new
        // view model.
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
            // The flags are read and cleared under the same lock the setters use. A change that
            // arrives during a pass therefore sets the bit again and causes another pass rather
            // than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.login.vm.LoginViewModel vm = mVm;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmCodeValidFlow = null;
        java.lang.Boolean vmCodeValid = null;
        if ((dirtyFlags & 0x1L) != 0) {
            if (vm != null) {
                vmCodeValidFlow = vm.getCodeValid();
            }
            // Registers slot 0 with the current flow, replacing any earlier registration. After a
            // new view model is set, only its codeValid flow triggers onFieldChange; with no view
            // model the slot observes nothing.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCodeValidFlow);
            if (vmCodeValidFlow != null) {
                vmCodeValid = vmCodeValidFlow.getValue();
            }
            // Only an explicit FALSE shows the error. A value of true gives GONE, and null (no
            // view model or no flow) also gives GONE.
            this.errorMessage.setVisibility(java.lang.Boolean.FALSE.equals(vmCodeValid) ? View.VISIBLE : View.GONE);
            // The watcher is installed again on every pass. The lambda captures the vm read at the
            // start of that pass, and each edit sends the whole current text. For example, typing
            // "12" and then "3" sends "12" and then "123".
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationCode, null, (s, start, before, count) -> {
                if (vm != null) {
                    vm.getOnEntryCodeChanged().invoke(s.toString());
                }
            }, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
