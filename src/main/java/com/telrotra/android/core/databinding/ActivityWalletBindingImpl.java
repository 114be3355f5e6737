/*
 * Drives the wallet screen's app bar elevation from the view model's appBarElevated StateFlow.
 * setVm stores the model and sets a dirty bit. executeBindings then reads the flow from the model,
 * registers it in local field slot 0, unboxes its current Boolean and passes it to
 * bindElevationAnimation. When the flow changes, onFieldChange sets another bit, and its true
 * result leads the base class to schedule a new pass. The app bar therefore follows the flow
 * without setVm being called again.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry puts a view id into a fixed slot of the bindings array. Slot 0 is the root
        // frame layout and slot 1 the app bar, whose tag the constructor clears because an
        // expression targets it.
        sViewsWithIds.put(R.id.warning_layout, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.coordinator_layout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.fragment_container, 7);
        sViewsWithIds.put(R.id.shadow_view, 8);
        sViewsWithIds.put(R.id.btn_wrapper, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
    }
    // views
    @NonNull
    private final com.telrotra.android.core.ui.custom.FitSystemWindowsFrameLayout mboundView0;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, the highest being the continue button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable value, the appBarElevated flow, watched
        // in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.telrotra.android.core.common.custom.MessageBar) bindings[2]
            );
        this.appBarLayout.setTag(null);
        this.mboundView0 = (com.telrotra.android.core.ui.custom.FitSystemWindowsFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, but executeBindings tests 0x7, so a full invalidation
                // still re-reads the flow and re-applies the elevation.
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
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAppBarElevated((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAppBarElevated(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmAppBarElevated, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true. Any other field id returns
        // false and leaves the flags unchanged.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a flow change or setVm during the pass sets a new bit
            // and causes another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel vm = mVm;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmAppBarElevated = null;
        boolean vmAppBarElevatedValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.getAppBarElevated()
                    vmAppBarElevated = vm.getAppBarElevated();
                }
                // Runs on every dirty pass, even when vm is null, so slot 0 is registered against
                // whatever flow the current model gives, null included.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmAppBarElevated);


                // read vm.getAppBarElevated().getValue()
                vmAppBarElevatedValue = ViewDataBinding.safeUnbox(vmAppBarElevated != null ? vmAppBarElevated.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindElevationAnimation(this.appBarLayout, vmAppBarElevatedValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.appBarElevated
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
