/*
 * Binds the location pin layout to a TaxiViewModel. The pin's visibility follows the model's stop
 * selection state, and one text view shows the taxi drivers' pickup ETA. setVm and the two
 * StateFlow change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock, re-reads only the flows whose bits (or
 * the vm or full-invalidate bits) are set, and pushes the values into the views. Observation slot
 * 0 is the stop selection flow and slot 1 the taxi drivers flow, and onFieldChange has to use the
 * same numbering.
 */
package com.telrotra.android.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.taxi.BR;

import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings("unchecked")
public class LayoutLocationPinBindingImpl extends LayoutLocationPinBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression go to slots 2 to 6 of the bindings array. Slots
        // 0 and 1 hold the root and the estimation value view, whose binding tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrotra.android.taxi.R.id.pin_background, 2);
        sViewsWithIds.put(com.telrotra.android.taxi.R.id.pin_circle, 3);
        sViewsWithIds.put(com.telrotra.android.taxi.R.id.estimation_minutes, 4);
        sViewsWithIds.put(com.telrotra.android.taxi.R.id.pin_handle, 5);
        sViewsWithIds.put(com.telrotra.android.taxi.R.id.shadow, 6);
    }

    public LayoutLocationPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the estimation value view and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLocationPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, the two StateFlows. The casts must follow the
        // parent constructor's parameter order, which is why bindings[4] (estimation_minutes)
        // comes before bindings[1] (the estimation value).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            );
        // The tags used to find these views are cleared once mapping is done. The root then
        // receives this binding as its tag, and a full first bind is requested.
        this.estimationValue.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x8 lies inside both update
                // masks (0xd and 0xe), so the next pass refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since the layout has no included child bindings
            // to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. Any other id changes nothing and returns false, so the
        // caller can tell it was ignored.
        if (BR.vm == variableId) {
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
            // Bit 0x4 is in both masks, so a new model makes executeBindings re-read both flows
            // and move both observation slots to the new model's flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateStateFlowRegistration in executeBindings.
        // An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStopSelectionState((StateFlow<com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState>) object, fieldId);
            case 1 :
                return onChangeVmTaxiDrivers((StateFlow<com.telrotra.android.taxi.data.presentationModels.TaxiDrivers>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStopSelectionState(StateFlow<com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState> VmStopSelectionState, int fieldId) {
        // Only a change reported with BR._all marks bit 0x1. Returning true signals that the view
        // needs rebinding, and any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTaxiDrivers(StateFlow<com.telrotra.android.taxi.data.presentationModels.TaxiDrivers> VmTaxiDrivers, int fieldId) {
        // Same rule as the stop selection callback, but on bit 0x2, which only the ETA text
        // depends on.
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
            // Flags are copied and reset inside the lock, so a change that arrives while binding
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmTaxiDriversPickupEta = null;
        com.telrotra.android.taxi.data.presentationModels.TaxiDrivers vmTaxiDriversGetValue = null;
        com.telrotra.android.taxi.vm.TaxiViewModel vm = mVm;
        StateFlow<com.telrotra.android.taxi.data.presentationModels.TaxiDrivers> vmTaxiDrivers = null;
        StateFlow<com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState> vmStopSelectionState = null;
        com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState vmStopSelectionStateValue = null;
        int vmTaxiDriversPickupEtaUnboxed = 0;
        java.lang.String vmTaxiDriversPickupEtaJavaLangString = null;

        // 0xf covers every known bit; if none is set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 (stop selection) + 0x4 (vm) + 0x8 (full invalidate). For example, a
                // lone taxi drivers change (0x2) gives 0x2 & 0xd = 0 and skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.stopSelectionState
                            vmStopSelectionState = vm.getStopSelectionState();
                        }
                        // This runs even when the flow is null, so slot 0 tracks the current
                        // model's flow, or no flow at all.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmStopSelectionState);


                        if (vmStopSelectionState != null) {
                            // read vm.stopSelectionState.getValue()
                            vmStopSelectionStateValue = vmStopSelectionState.getValue();
                        }
                }
            // 0xe is 0x2 (taxi drivers) + 0x4 (vm) + 0x8 (full invalidate).
            if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.taxiDrivers
                            vmTaxiDrivers = vm.getTaxiDrivers();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmTaxiDrivers);


                        if (vmTaxiDrivers != null) {
                            // read vm.taxiDrivers.getValue()
                            vmTaxiDriversGetValue = vmTaxiDrivers.getValue();
                        }


                        // Any null along the chain (no model, no flow value, no ETA) leaves the
                        // Integer null, and safeUnbox turns that into 0, so the text reads "0". An
                        // ETA of 7 becomes "7".
                        if (vmTaxiDriversGetValue != null) {
                            // read vm.taxiDrivers.getValue().getPickupEta()
                            vmTaxiDriversPickupEta = vmTaxiDriversGetValue.getPickupEta();
                        }


                        // read safeUnbox(vm.taxiDrivers.getValue().getPickupEta())
                        vmTaxiDriversPickupEtaUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmTaxiDriversPickupEta);
                        // read java.lang.String.valueOf(safeUnbox(vm.taxiDrivers.getValue().getPickupEta()))
                        vmTaxiDriversPickupEtaJavaLangString = java.lang.String.valueOf(vmTaxiDriversPickupEtaUnboxed);
                }
        }
        // The text is rewritten only under the mask that computed it. A stop selection change
        // alone (0x1) gives 0x1 & 0xe = 0 and leaves the text as it was.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimationValue, vmTaxiDriversPickupEtaJavaLangString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Pin visibility is refreshed under mask 0xd. The state passed in is null when there
            // is no model or no flow.
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindPinVisibility(this.rootView, vmStopSelectionStateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.stopSelectionState
        flag 1 (0x2L): vm.taxiDrivers
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
