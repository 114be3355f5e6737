/*
 * Binds the shimmer layout to a TaxiViewModel's stop-selection state. setVm, invalidateAll and
 * emissions from the state flow set dirty bits. executeBindings reads the current state and passes
 * it to bindTaxiShimmer together with the shimmer container. The flow is watched as local field 0,
 * so each whole-value change schedules another pass without any setter call.
 */
package com.telrotra.android.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.taxi.BR;
import com.telrotra.android.taxi.R;
import com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState;

import kotlinx.coroutines.flow.StateFlow;

public class TaxiShimmerLayoutBindingImpl extends TaxiShimmerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The placeholder fills slot 2; slot 0 is the root shimmer container and slot 1 the
        // constraint layout inside it.
        sViewsWithIds.put(R.id.first_placeholder, 2);
    }
    // views
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TaxiShimmerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TaxiShimmerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local observable fields: the stop-selection flow in slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            );
        // The root view at slot 0 is the shimmer container itself, and it is the view handed to
        // bindTaxiShimmer.
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first pass through the invalidate-all bit 0x4, so the shimmer gets a state
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing any pending bits loses nothing, because 0x4 alone is inside the 0x7
                // mask that every block tests.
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
            // Only the vm variable is accepted; any other id returns false.
            setVm((com.telrotra.android.taxi.vm.TaxiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.taxi.vm.TaxiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-register the flow against the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the stop-selection flow registered in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStopSelectionState((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStopSelectionState(StateFlow<StopSelectionState> VmStopSelectionState, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true, so the caller
        // schedules a rebind.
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
        // Reads and clears the flags in one locked step, so an emission during the pass sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.taxi.vm.TaxiViewModel vm = mVm;
        StateFlow<StopSelectionState> vmStopSelectionState = null;
        StopSelectionState vmStopSelectionStateValue = null;

        // 0x7 covers all three bits. Example: an emission sets 0x1, and 0x1 & 0x7 is nonzero, so
        // the state is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.stopSelectionState
                    vmStopSelectionState = vm.getStopSelectionState();
                }

            // Runs even when vm is null, so local field 0 follows only the current view model's
            // flow, or nothing.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmStopSelectionState);


                    // With no view model or no flow, the state stays null and bindTaxiShimmer
                    // receives null.
                    if (vmStopSelectionState != null) {
                        // read vm.stopSelectionState.getValue()
                        vmStopSelectionStateValue = vmStopSelectionState.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the state, possibly null, to bindTaxiShimmer on every pass that read it.
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindTaxiShimmer(this.shimmerLayout, vmStopSelectionStateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.stopSelectionState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
