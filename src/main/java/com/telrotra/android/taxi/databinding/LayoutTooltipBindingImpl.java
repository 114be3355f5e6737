/*
 * Binds the tooltip layout to a pickup flag and a TaxiViewModel. A pin image, an estimate pill and
 * the tooltip text are each drawn by a TaxiAdaptersKt helper. Each helper takes the stop selection
 * state and the pickup flag, and, depending on the helper, the selected estimate or the pickup and
 * where-to stops. The two setters and the four StateFlow callbacks only set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, reads only the flows the set bits call for, keeps
 * observation slots 0 to 3 on the current model's flows, and then runs only the helpers whose
 * inputs changed.
 */
package com.telrotra.android.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.taxi.BR;

import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings("unchecked")
public class LayoutTooltipBindingImpl extends LayoutTooltipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tooltip_card and line have no expressions and go to slots 4 and 5. Slots 0 to 3 hold the
        // root, the tooltip text, the time estimation and the pin image, whose binding tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrotra.android.taxi.R.id.tooltip_card, 4);
        sViewsWithIds.put(com.telrotra.android.taxi.R.id.line, 5);
    }
    // pin image shown next to the tooltip
    @NonNull
    private final android.widget.ImageView pinImage;

    public LayoutTooltipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: four tagged views plus the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed flows: pickupStop, stopSelectionState,
        // selectedEstimation and whereToStop. The argument order must match the parent
        // constructor, which is why bindings[5] (line) comes first.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The pin image is held only in this class, and bindPin writes to it.
        this.pinImage = (android.widget.ImageView) bindings[3];
        this.pinImage.setTag(null);
        this.taxiTooltipRoot.setTag(null);
        this.timeEstimationRight.setTag(null);
        this.tooltipText.setTag(null);
        // The root tag is set and a full first bind is requested only after the mapping tags are
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask used in executeBindings (0x7f, 0x7b, 0x76 and 0x72), so
                // the first pass runs all three helpers.
                mDirtyFlags = 0x40L;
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
        // Accepts pickup and vm; any other id is ignored and returns false.
        if (BR.pickup == variableId) {
            setPickup((java.lang.Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.telrotra.android.taxi.vm.TaxiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickup(@Nullable java.lang.Boolean Pickup) {
        this.mPickup = Pickup;
        synchronized(this) {
            // 0x10 is in all three output masks, so a new pickup value redraws the pin, the pill
            // and the text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pickup);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.telrotra.android.taxi.vm.TaxiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 also reaches every mask, so a new model re-registers all four flows and redraws
            // everything.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slot numbers given to updateStateFlowRegistration; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPickupStop((StateFlow<com.telrotra.android.taxi.data.presentationModels.TaxiStop>) object, fieldId);
            case 1 :
                return onChangeVmStopSelectionState((StateFlow<com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState>) object, fieldId);
            case 2 :
                return onChangeVmSelectedEstimation((StateFlow<com.telrotra.android.taxi.data.presentationModels.Estimate>) object, fieldId);
            case 3 :
                return onChangeVmWhereToStop((StateFlow<com.telrotra.android.taxi.data.presentationModels.TaxiStop>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPickupStop(StateFlow<com.telrotra.android.taxi.data.presentationModels.TaxiStop> VmPickupStop, int fieldId) {
        // Each callback marks only its own bit, and only for changes reported with BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStopSelectionState(StateFlow<com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState> VmStopSelectionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedEstimation(StateFlow<com.telrotra.android.taxi.data.presentationModels.Estimate> VmSelectedEstimation, int fieldId) {
        // Bit 0x4 belongs only to mask 0x76, so a new estimate redraws the pill alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWhereToStop(StateFlow<com.telrotra.android.taxi.data.presentationModels.TaxiStop> VmWhereToStop, int fieldId) {
        // Bit 0x8 belongs only to mask 0x7b, so a new where-to stop redraws only the tooltip text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes that arrive mid-bind are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean pickup = mPickup;
        com.telrotra.android.taxi.data.presentationModels.TaxiStop vmPickupStopGetValue = null;
        StateFlow<com.telrotra.android.taxi.data.presentationModels.TaxiStop> vmWhereToStop = null;
        StateFlow<com.telrotra.android.taxi.data.presentationModels.TaxiStop> vmPickupStop = null;
        boolean pickupBoolean = false;
        com.telrotra.android.taxi.data.presentationModels.Estimate vmSelectedEstimationGetValue = null;
        com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState vmStopSelectionStateValue = null;
        com.telrotra.android.taxi.vm.TaxiViewModel vm = mVm;
        StateFlow<com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState> vmStopSelectionState = null;
        com.telrotra.android.taxi.data.presentationModels.TaxiStop vmWhereToStopGetValue = null;
        StateFlow<com.telrotra.android.taxi.data.presentationModels.Estimate> vmSelectedEstimation = null;

        // In any dirty pass, the pickup flag and the stop selection state are read without a
        // sub-mask, because all three helpers take them. A null pickup unboxes to false.
        if ((dirtyFlags & 0x7fL) != 0) {


            // read safeUnbox(pickup)
            pickupBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pickup);


                if (vm != null) {
                    // read vm.stopSelectionState
                    vmStopSelectionState = vm.getStopSelectionState();
                }
                // Slot 1 is re-registered on every dirty pass, following the current model or
                // none.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmStopSelectionState);


                if (vmStopSelectionState != null) {
                    // read vm.stopSelectionState.getValue()
                    vmStopSelectionStateValue = vmStopSelectionState.getValue();
                }
                // 0x7b is every bit except 0x4 (the selected estimate). The stop values read here
                // feed only the tooltip text.
                if ((dirtyFlags & 0x7bL) != 0) {

                        if (vm != null) {
                            // read vm.pickupStop
                            vmPickupStop = vm.getPickupStop();
                            // read vm.whereToStop
                            vmWhereToStop = vm.getWhereToStop();
                        }
                        // Both stop flows are re-registered and re-read together, so a change to
                        // either one reloads both values.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmPickupStop);
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmWhereToStop);


                        if (vmPickupStop != null) {
                            // read vm.pickupStop.getValue()
                            vmPickupStopGetValue = vmPickupStop.getValue();
                        }
                        if (vmWhereToStop != null) {
                            // read vm.whereToStop.getValue()
                            vmWhereToStopGetValue = vmWhereToStop.getValue();
                        }
                }
                // 0x76 covers stop selection, estimate, pickup, vm and full invalidate, so a
                // change to the pickup stop (0x1) or the where-to stop (0x8) skips it.
                if ((dirtyFlags & 0x76L) != 0) {

                        if (vm != null) {
                            // read vm.selectedEstimation
                            vmSelectedEstimation = vm.getSelectedEstimation();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmSelectedEstimation);


                        if (vmSelectedEstimation != null) {
                            // read vm.selectedEstimation.getValue()
                            vmSelectedEstimationGetValue = vmSelectedEstimation.getValue();
                        }
                }
        }
        // Example: a lone estimate change gives 0x4 & 0x72 = 0 here, 0x4 & 0x76 = 4 for the pill
        // and 0x4 & 0x7b = 0 for the text, so only bindPill runs. Each helper's inputs are read
        // under a mask its own mask contains, so values left null by skipped reads never reach it.
        if ((dirtyFlags & 0x72L) != 0) {

            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindPin(this.pinImage, vmStopSelectionStateValue, pickupBoolean);
        }
        if ((dirtyFlags & 0x76L) != 0) {

            // Runs under the same mask as the estimate read, so the estimate passed here is the
            // one just read.
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindPill(this.timeEstimationRight, vmStopSelectionStateValue, pickupBoolean, vmSelectedEstimationGetValue);
        }
        if ((dirtyFlags & 0x7bL) != 0) {

            // Its stop values come from the 0x7b block above, which uses this same mask.
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindTooltipText(this.tooltipText, vmStopSelectionStateValue, pickupBoolean, vmPickupStopGetValue, vmWhereToStopGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pickupStop
        flag 1 (0x2L): vm.stopSelectionState
        flag 2 (0x4L): vm.selectedEstimation
        flag 3 (0x8L): vm.whereToStop
        flag 4 (0x10L): pickup
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
