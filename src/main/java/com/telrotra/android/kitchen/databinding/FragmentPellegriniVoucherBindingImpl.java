/*
 * Connects VoucherViewModel state to the voucher screen. The code flow drives the edit text's
 * content and whether the continue button is enabled, the loading flow drives the button's
 * progress state, and the view model's change callback becomes the edit text's text listener.
 * Setters and flow observers only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under a lock and updates just the views whose inputs changed.
 * Bit 0x1 is the code flow, 0x2 the loading flow, 0x4 the vm and 0x8 a full refresh, while 0x10
 * and 0x20 are per-pass bits recording whether the code value was null.
 */
package com.telrotra.android.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

@SuppressWarnings("unchecked")
public class FragmentPellegriniVoucherBindingImpl extends FragmentPellegriniVoucherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 6 of the seven-element bindings array that mapBindings
        // fills; slots 0 to 2 hold the root, the edit text and the button, which are the views
        // this class updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.info, 5);
        sViewsWithIds.put(R.id.btn_wrapper, 6);
    }
    @NonNull
    private final com.telrotra.android.core.ui.custom.FitSystemWindowsFrameLayout mboundView0;

    public FragmentPellegriniVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the seven views, indexed as
        // described for sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPellegriniVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because two StateFlows are observed, code at slot 0 and
        // loadingVisibility at slot 1. These indexes must match onFieldChange and the
        // updateStateFlowRegistration calls.
        super(bindingComponent, root, 2
            , (com.telrotra.android.core.common.custom.progressbutton.ProgressButton) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.telrotra.android.core.common.custom.CleanableEditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnContinue.setTag(null);
        this.editQuery.setTag(null);
        this.mboundView0 = (com.telrotra.android.core.ui.custom.FitSystemWindowsFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // Marks a full refresh so the first executeBindings pushes every value, even before a vm
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because every mask tested in executeBindings (0xf, 0xd,
                // 0xc, 0xe, 0x8) contains 0x8. For example, 0x8 & 0xd is nonzero, so all branches
                // run and no pending bit is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read takes the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false to tell the caller this layout
        // has no such variable.
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.kitchen.vm.VoucherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.kitchen.vm.VoucherViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 reruns every branch that reads from the vm, because the code, callback and
            // loading masks 0xd, 0xc and 0xe all include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. The local id selects which flow
        // changed, and a true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLoadingVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmCode, int fieldId) {
        // Only BR._all marks the code as dirty; any other id leaves the flags unchanged and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmCodeValueJavaLangObjectNull = false;
        int vmCodeLength = 0;
        java.lang.String vmCodeValue = null;
        com.telrotra.android.kitchen.vm.VoucherViewModel vm = mVm;
        kotlin.jvm.functions.Function1 vmOnCodeChanged = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmLoadingVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmCode = null;
        boolean vmCodeLengthInt0 = false;
        boolean vmCodeValueJavaLangObjectNullVmCodeLengthInt0BooleanFalse = false;

        // 0xf covers every input bit; the per-pass bits 0x10 and 0x20 are only set inside this
        // block.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.code
                    vmCode = vm.getCode();
                }
                // Registering again on each pass moves the observer to the current vm's flow, or
                // removes it when the vm or its flow is null, so a replaced flow stops triggering
                // rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCode);


                if (vmCode != null) {
                    // read vm.code.value
                    vmCodeValue = vmCode.getValue();
                }

                // read vm.code.value != null
                vmCodeValueJavaLangObjectNull = (vmCodeValue) != (null);
                // Records the null check as a per-pass bit, 0x20 when the code is non-null and
                // 0x10 otherwise; only 0x20 leads to reading the length below.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vmCodeValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // 0xc excludes both flow bits, so the callback is reread only for a new vm or a full
            // refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.onCodeChanged
                        vmOnCodeChanged = vm.getOnCodeChanged();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.loadingVisibility
                        vmLoadingVisibility = vm.getLoadingVisibility();
                    }
                // Slot 1 must match case 1 in onFieldChange; if the vm or its flow is null, the
                // value unboxes to false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmLoadingVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingVisibility.value)
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingVisibility != null ? vmLoadingVisibility.getValue() : null);
            }
        }
        // Runs only when the code was non-null in this pass, so length() is never called on null.
        // For example, a code of "ab" gives length 2 and the flag true.
        if ((dirtyFlags & 0x20L) != 0) {

                if (vmCodeValue != null) {
                    // read vm.code.value.length()
                    vmCodeLength = vmCodeValue.length();
                }

            vmCodeLengthInt0 = (vmCodeLength) > (0);
        }
        // A null code yields false directly; vmCodeLengthInt0 keeps its default false whenever the
        // 0x20 branch did not run.
        if ((dirtyFlags & 0xdL) != 0) {

            // the button is enabled only for a non-empty code
            vmCodeValueJavaLangObjectNullVmCodeLengthInt0BooleanFalse = ((vmCodeValueJavaLangObjectNull) ? (vmCodeLengthInt0) : (false));
        }

        // The progress state is reapplied when the loading flow or the vm changed, or on a full
        // refresh.
        if ((dirtyFlags & 0xeL) != 0) {

            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindProgress(this.btnContinue, androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityValue);
        }
        // The enabled state and the text both follow the code; with a null code, bindText receives
        // null and the button is disabled.
        if ((dirtyFlags & 0xdL) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.AddressBindingAdaptersKt.enableButton(this.btnContinue, vmCodeValueJavaLangObjectNullVmCodeLengthInt0BooleanFalse);
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindText(this.editQuery, vmCodeValue);
        }
        // 0x8 is set only by invalidateAll, so the clear icon is configured once per full refresh
        // and not on each code change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.bindClearIconVisibility(this.editQuery, true);
        }
        // Because 0xc lacks the code bit, the text listener is replaced only when the vm changes
        // or on a full refresh, not on every keystroke.
        if ((dirtyFlags & 0xcL) != 0) {

            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.onTextChange(this.editQuery, vmOnCodeChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
