/*
 * Binds the access-input screen: it maps the inflated views, stores the view model and handler
 * variables, and on each binding pass pushes four observed StateFlow values and one function from
 * the view model into the submit button, PIN field, title and the included success layout. Setters
 * and flow emissions record changes as bits in mDirtyFlags and request a rebind. executeBindings
 * then clears the bits and updates only the views whose mask overlaps them. A submit click goes
 * through mCallback6 to _internalCallbackOnClick, which reads the handler and view model at the
 * moment of the click.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.kitchen.BR;

public class FragmentAccessInputBindingImpl extends FragmentAccessInputBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all, the same count passed to mapBindings; the root (slot 0)
        // contains the included fragment_access_success layout, which gets slot 4 and is built as
        // its own binding rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_access_success"},
            new int[] {4},
            new int[] {com.telrotra.android.kitchen.R.layout.fragment_access_success});
        // Views that have ids but no binding expressions get slots 5 to 7, so they can still be
        // exposed as fields of the binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.app_bar_layout, 5);
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.toolbar, 6);
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.txt_error_message, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance, created in the constructor with source id 1; executeBindings attaches
     * it to btnSubmit only on a full rebind, and it forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentAccessInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array in slot order: 0 root ConstraintLayout, 1 txtTitle,
        // 2 pinEditText, 3 btnSubmit, 4 success binding, 5 to 7 the id-only views; the casts in
        // the private constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccessInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.telrotra.android.core.common.custom.progressbutton.ProgressButton) bindings[3]
            , (com.telrotra.android.kitchen.common.custom.PinEditText) bindings[2]
            , (com.telrotra.android.kitchen.databinding.FragmentAccessSuccessBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving the tag free
        // on the live views.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinEditText.setTag(null);
        // Makes successLayout a child of this binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings each forward to it below.
        setContainedBinding(this.successLayout);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which is the pass that attaches the click listener.
        invalidateAll();
    }

    /**
     * Replaces all flags with the full-rebind bit 0x80. Every mask tested in executeBindings
     * includes 0x80, so the next pass re-reads every value. It also invalidates the included
     * success binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        successLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (successLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.kitchen.vm.AccessInputViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.AccessInputHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.kitchen.vm.AccessInputViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.AccessInputHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        successLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOnSuccess((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType>) object, fieldId);
            case 2 :
                return onChangeSuccessLayout((com.telrotra.android.kitchen.databinding.FragmentAccessSuccessBinding) object, fieldId);
            case 3 :
                return onChangeVmLoadingVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmType((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is how a flow emission arrives, sets the bit;
     * any other field id is ignored and returns false. The three handlers below follow the same
     * rule for their own slots.
     */
    private boolean onChangeVmButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnSuccess(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType> VmOnSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in no mask of executeBindings, so a change in the success binding only leads to
     * the executeBindingsOn call at the end of the pass.
     */
    private boolean onChangeSuccessLayout(com.telrotra.android.kitchen.databinding.FragmentAccessSuccessBinding SuccessLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType> VmType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what reach the views when vm, a flow or its value is
        // null; safeUnbox turns a null Boolean into false.
        java.lang.Boolean vmGetButtonEnabledValue = null;
        java.lang.Boolean vmGetLoadingVisibilityValue = null;
        com.telrotra.android.kitchen.vm.AccessInputViewModel vm = mVm;
        com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType vmGetOnSuccessValue = null;
        int titleRes = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmButtonEnabled = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmLoadingVisibility = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType> vmOnSuccess = null;
        boolean vmButtonEnabledBoolean = false;
        com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType vmTypeGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType> vmType = null;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> vmSetButtonEnabled = null;
        boolean vmLoadingVisibilityBoolean = false;
        com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.AccessInputHandler handler = mHandler;

        // 0xbb is the union of the five view-model masks below (0xa1, 0xa2, 0xa8, 0xb0, 0xa0), so
        // all reads are skipped when only the handler or success-layout bits are set.
        if ((dirtyFlags & 0xbbL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.buttonEnabled
                        vmButtonEnabled = vm.getButtonEnabled();
                    }
                    // Points slot 0 at the current flow, or clears it when the flow is null, so
                    // later emissions reach onFieldChange case 0. Slots 1, 3 and 4 below work the
                    // same way.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmButtonEnabled);


                    if (vmButtonEnabled != null) {
                        // read vm.buttonEnabled.getValue()
                        vmGetButtonEnabledValue = vmButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.buttonEnabled.getValue())
                    vmButtonEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmGetButtonEnabledValue);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.onSuccess
                        vmOnSuccess = vm.getOnSuccess();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmOnSuccess);


                    if (vmOnSuccess != null) {
                        // read vm.onSuccess.getValue()
                        vmGetOnSuccessValue = vmOnSuccess.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.loadingVisibility
                        vmLoadingVisibility = vm.getLoadingVisibility();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmLoadingVisibility);


                    if (vmLoadingVisibility != null) {
                        // read vm.loadingVisibility.getValue()
                        vmGetLoadingVisibilityValue = vmLoadingVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingVisibility.getValue())
                    vmLoadingVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmGetLoadingVisibilityValue);
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.type
                        vmType = vm.getType();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmType);


                    if (vmType != null) {
                        // read vm.type.getValue()
                        vmTypeGetValue = vmType.getValue();
                    }


                    // The title resource is read only when the type value is non-null; otherwise
                    // titleRes stays 0.
                    if (vmTypeGetValue != null) {
                        // read vm.type.getValue().getTitle()
                        titleRes = vmTypeGetValue.getTitle();
                    }
            }
            // setButtonEnabled is a function, not a flow, so it is not registered and is re-read
            // only when the view model changes or on a full rebind.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (vm != null) {
                        // read vm.setButtonEnabled
                        vmSetButtonEnabled = vm.getSetButtonEnabled();
                    }
            }
        }
        // Each view update uses the same mask as its read above. Example: loadingVisibility emits
        // true, so onFieldChange sets 0x8; 0x8 overlaps 0xbb and 0xa8 but none of 0xa1, 0xa2, 0xb0
        // or 0xa0, so only bindProgress(btnSubmit, true) runs.
        if ((dirtyFlags & 0xa8L) != 0) {

            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindProgress(this.btnSubmit, vmLoadingVisibilityBoolean);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.EarlyAccessBindingAdaptersKt.bindEnableSubmitButton(this.btnSubmit, vmButtonEnabledBoolean);
        }
        // Only the full-rebind bit attaches the listener, so this happens on the first pass and
        // after each invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.EarlyAccessBindingAdaptersKt.setInputType(this.pinEditText, vmTypeGetValue);
            this.txtTitle.setText(titleRes);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Passes the literal hint "00000" together with the view model's setButtonEnabled
            // function to the PIN field adapter.
            com.telrotra.android.kitchen.presentation.adapter.EarlyAccessBindingAdaptersKt.bindHint(this.pinEditText, "00000", vmSetButtonEnabled);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.EarlyAccessBindingAdaptersKt.bindSuccessVisibility(this.successLayout.getRoot(), vmGetOnSuccessValue);
        }
        // Runs after the local updates on every pass, even when none of this binding's own bits
        // were set.
        executeBindingsOn(successLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.telrotra.android.kitchen.vm.AccessInputViewModel vm = mVm;
        // handler
        com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.AccessInputHandler handler = mHandler;

        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull && vm != null) {
            kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType> vmType = vm.getType();
            if (vmType != null) {
                handler.onSubmitClick(vmType.getValue());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.buttonEnabled
        flag 1 (0x2L): vm.onSuccess
        flag 2 (0x4L): successLayout
        flag 3 (0x8L): vm.loadingVisibility
        flag 4 (0x10L): vm.type
        flag 5 (0x20L): vm
        flag 6 (0x40L): handler
        flag 7 (0x80L): null
    flag mapping end*/
}
