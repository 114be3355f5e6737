/*
 * Binds the progress bar's visibility to the view model's loadingVisibility StateFlow and keeps
 * that flow observed. setVm stores the view model, marks the vm bit and requests a rebind.
 * executeBindings then fetches the flow, registers it in observed slot 0, reads its current value
 * and passes it to bindViewVisibility. Each later emission comes back through onFieldChange, which
 * marks the flow bit so the next bind repeats the read. The three dirty bits share one long
 * guarded by this object's lock.
 */
package com.telrotra.android.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.ride.BR;
import com.telrotra.android.ride.R;

/**
 * The helmet photo is being checked: a progress shown while vm.loadingVisibility is true.
 */
public class FragmentProcessingLayoutBindingImpl extends FragmentProcessingLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.processing_title, 1);
        // Slot 0 is the root ConstraintLayout, so the two ids take slots 1 and 2 of a 3-slot
        // array.
        sViewsWithIds.put(R.id.processing_progress, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProcessingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProcessingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the loadingVisibility flow registration.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. The 0x7 mask in executeBindings includes it, so a
                // full invalidate re-reads the flow even when neither vm nor the flow changed.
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
        // Only BR.vm is accepted, and any other id returns false. A value of the wrong type for vm
        // fails the cast with a ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.ride.presentation.motoProcessing.MotoProcessingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.telrotra.android.ride.presentation.motoProcessing.MotoProcessingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: after setVm the flags hold 0x2, so the next executeBindings sees that 0x2 &
            // 0x7 is non-zero and rebinds the progress bar.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the new vm before the rebind runs.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change on slot 0 counts. It sets the flow bit, and returning
                // true tells the base to schedule a rebind.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is copied once, so the whole pass works with one vm value.
        com.telrotra.android.ride.presentation.motoProcessing.MotoProcessingViewModel vm = mVm;
        if ((dirtyFlags & 0x7L) != 0) {
            kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmLoadingVisibility = null;
            if (vm != null) {
                vmLoadingVisibility = vm.getLoadingVisibility();
            }
            // Registering null or a different flow in slot 0 replaces the previous observation, so
            // swapping vm stops updates from the old flow.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmLoadingVisibility);
            // If vm or its flow is null, the value is null, and safeUnbox turns that into false. A
            // flow holding true passes true.
            java.lang.Boolean vmLoadingVisibilityValue = vmLoadingVisibility != null ? vmLoadingVisibility.getValue() : null;
            // shown while the helmet photo is uploading and checked
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.processingProgress, androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingVisibilityValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmLoadingVisibility
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
