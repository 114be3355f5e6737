/*
 * Keeps the attached-codes screen in step with its view model and voucher flag through a four-bit
 * dirty mask. Setters and the observed codesLoaded StateFlow OR bits into mDirtyFlags under the
 * object lock, then request a rebind. executeBindings snapshots and clears the mask and updates
 * only the views whose bits are set. Bit 0x1 means the flow emitted, 0x2 a new view model, 0x4 a
 * new voucher flag and 0x8 a full invalidate. The flow is registered as local field 0, so its
 * emissions come back through onFieldChange.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.BR;

public class ActivityAttachedCodesBindingImpl extends ActivityAttachedCodesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only rootLayout is found by id. The other views are found through their binding tags,
        // which the constructor then clears.
        sViewsWithIds.put(com.telrotra.android.core.R.id.root_layout, 6);
    }
    // views
    @NonNull
    private final com.telrotra.android.core.ui.custom.FitSystemWindowsFrameLayout mboundView0;

    public ActivityAttachedCodesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root frame at 0, the tagged views at 1 to 5 and rootLayout at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAttachedCodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the codesLoaded flow watched at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.appBarLayout.setTag(null);
        this.codesPager.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (com.telrotra.android.core.ui.custom.FitSystemWindowsFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which every mask in executeBindings includes. Each
                // section therefore reruns, including the elevation binding that nothing else
                // triggers.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false so the caller knows this binding has no such variable.
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.core.presentation.attachedCodes.AttachedCodesViewModel) variable);
        }
        else if (BR.voucherType == variableId) {
            setVoucherType((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.core.presentation.attachedCodes.AttachedCodesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marking 0x2 reruns the codesLoaded section, which re-reads the new view model's flow
            // and registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setVoucherType(@Nullable java.lang.Boolean VoucherType) {
        this.mVoucherType = VoucherType;
        synchronized(this) {
            // 0x4 falls only inside the 0xc mask, so only the toolbar title is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.voucherType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the flow registered in executeBindings.
                return onChangeVmCodesLoaded((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCodesLoaded(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmCodesLoaded, int fieldId) {
        // Only a whole-object change marks the binding dirty; other field ids are ignored and
        // report no change.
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
            // Snapshot and clear under the lock. Flags set while the rebind runs then land in the
            // cleared field and wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.presentation.attachedCodes.AttachedCodesViewModel vm = mVm;
        java.lang.Boolean voucherType = mVoucherType;
        // These defaults stand when a section is skipped or an input is null; safeUnbox turns a
        // null Boolean into false.
        boolean androidxDatabindingViewDataBindingSafeUnboxVoucherType = false;
        boolean vmCodesLoaded = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmCodesLoadedGetValue = null;

        // 0xb covers 0x1, 0x2 and 0x8: a flow emission, a new view model or a full invalidate. A
        // null view model leaves the flow null, so null is registered and codesLoaded becomes
        // false.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.codesLoaded
                    vmCodesLoadedGetValue = vm.getCodesLoaded();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCodesLoadedGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.codesLoaded.getValue)
                vmCodesLoaded = androidx.databinding.ViewDataBinding.safeUnbox(vmCodesLoadedGetValue != null ? vmCodesLoadedGetValue.getValue() : null);
        }
        // 0xc covers 0x4 and 0x8. For example, after setVoucherType(true) alone the mask is 0x4.
        // Then 0x4 & 0xb is zero, so the pager section is skipped, while 0x4 & 0xc is nonzero, so
        // the title is rebound.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(voucherType)
                androidxDatabindingViewDataBindingSafeUnboxVoucherType = androidx.databinding.ViewDataBinding.safeUnbox(voucherType);
        }

        if ((dirtyFlags & 0xbL) != 0) {


                // The pager, divider and tabs all follow the same codesLoaded value.
                com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.codesPager, vmCodesLoaded);
                com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.line, vmCodesLoaded);
                com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.tabLayout, vmCodesLoaded);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.telrotra.android.core.presentation.attachedCodes.AttachedCodesBindingAdaptersKt.bindTitleByType(this.toolbar, androidxDatabindingViewDataBindingSafeUnboxVoucherType);
        }
        // Runs only on a full invalidate, so the app bar elevation binding is applied per
        // invalidateAll and never on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindElevationAnimation(this.appBarLayout, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
