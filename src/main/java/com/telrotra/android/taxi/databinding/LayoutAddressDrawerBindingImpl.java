/*
 * Connects the address drawer views to a TaxiViewModel (vm) and a TaxiHandler (handler), and keeps
 * them current as the view model's StateFlows emit. Setting either variable, a flow emission
 * reported through onFieldChange, or invalidateAll ORs or assigns a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and reruns only the
 * adapters whose masks overlap them. Three click listeners route taps through
 * _internalCallbackOnClick by source id to the view model or the handler. The included shimmer
 * binding is invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.telrotra.android.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.taxi.BR;
import com.telrotra.android.taxi.R;

public class LayoutAddressDrawerBindingImpl extends LayoutAddressDrawerBinding implements com.telrotra.android.taxi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eighteen slots, one per tracked view (indices 0 to 17). The included
        // taxi_shimmer_layout sits inside the root view at index 0, and its binding goes in slot
        // 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"taxi_shimmer_layout"},
            new int[] {12},
            new int[] {R.layout.taxi_shimmer_layout});
        // Views that have an id but no binding expression get fixed slots 13 to 17, so mapBindings
        // can still hand them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 13);
        sViewsWithIds.put(R.id.guideline_end, 14);
        sViewsWithIds.put(R.id.horizontal_line, 15);
        sViewsWithIds.put(R.id.vertical_line, 16);
        sViewsWithIds.put(R.id.taxi_info_barrier, 17);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LayoutAddressDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-element array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutAddressDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, ids 0 to 4, handled in onFieldChange. Slot
        // order must match the superclass parameter order, so guideline_end (14) is passed before
        // guideline_start (13).
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.telrotra.android.taxi.databinding.TaxiShimmerLayoutBinding) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that marked bound views in the layout, now that mapBindings has used
        // them to locate each view.
        this.btnContinue.setTag(null);
        this.estimateList.setTag(null);
        this.noTaxi.setTag(null);
        this.pickupIcon.setTag(null);
        this.pickupShimmer.setTag(null);
        this.pickupText.setTag(null);
        this.stopsDrawer.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 2.
        setContainedBinding(this.taxiShimmer);
        this.title.setTag(null);
        this.verificationProgressBar.setTag(null);
        this.whereToIcon.setTag(null);
        this.whereToShimmer.setTag(null);
        this.whereToText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.telrotra.android.taxi.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.telrotra.android.taxi.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.telrotra.android.taxi.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than ORing it. Every mask in executeBindings includes 0x80,
                // so this bit alone makes each adapter run, and it is the only bit that attaches
                // the click listeners.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the included shimmer binding as well, so it also rebinds fully.
        taxiShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if either this binding or the included shimmer binding has
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taxiShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than vm or handler, so callers can tell the id
        // was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.taxi.vm.TaxiViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.telrotra.android.taxi.presentation.ui.TaxiHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.taxi.vm.TaxiViewModel Vm) {
        // The field is stored before bit 0x20 is set. The next executeBindings rereads every vm
        // flow and re-registers observation on the new flows in place of the old ones.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.telrotra.android.taxi.presentation.ui.TaxiHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x40 falls only inside mask 0xf0, so a new handler reruns just the estimate list
            // binding and its layout lookup. The click callbacks read mHandler at tap time and
            // need no rebind.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its data with the same lifecycle owner as
        // this one.
        this.taxiShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the ones given to updateStateFlowRegistration and setContainedBinding.
        // An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPickupStop((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.data.presentationModels.TaxiStop>) object, fieldId);
            case 1 :
                return onChangeVmStopSelectionState((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState>) object, fieldId);
            case 2 :
                return onChangeTaxiShimmer((com.telrotra.android.taxi.databinding.TaxiShimmerLayoutBinding) object, fieldId);
            case 3 :
                return onChangeVmWhereToStop((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.data.presentationModels.TaxiStop>) object, fieldId);
            case 4 :
                return onChangeVmListOfEstimations((kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.taxi.data.presentationModels.Estimate>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPickupStop(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.data.presentationModels.TaxiStop> VmPickupStop, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Any other field id is reported as
        // unhandled, and the onChange methods below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStopSelectionState(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState> VmStopSelectionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaxiShimmer(com.telrotra.android.taxi.databinding.TaxiShimmerLayoutBinding TaxiShimmer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 lies outside every mask in executeBindings. It only records the
                    // change, and the include is rebound by executeBindingsOn at the end.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWhereToStop(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.data.presentationModels.TaxiStop> VmWhereToStop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmListOfEstimations(kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.taxi.data.presentationModels.Estimate>> VmListOfEstimations, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.data.presentationModels.TaxiStop> vmPickupStop = null;
        com.telrotra.android.taxi.data.presentationModels.TaxiStop vmPickupStopGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.data.presentationModels.TaxiStop> vmWhereToStop = null;
        com.telrotra.android.taxi.data.presentationModels.TaxiStop vmWhereToStopGetValue = null;
        com.telrotra.android.taxi.vm.TaxiViewModel vm = mVm;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.taxi.data.presentationModels.Estimate>> vmListOfEstimations = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState> vmStopSelectionState = null;
        com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState vmStopSelectionStateGetValue = null;
        java.util.List<com.telrotra.android.taxi.data.presentationModels.Estimate> vmListOfEstimationsGetValue = null;
        kotlin.jvm.functions.Function1 handlerEstimateLayout = null;
        com.telrotra.android.taxi.presentation.ui.TaxiHandler handler = mHandler;

        // 0xfb is every bit except 0x4, so a change to the shimmer include alone skips all reads
        // of the view model.
        if ((dirtyFlags & 0xfbL) != 0) {


            // 0xa1 covers pickupStop (0x1), vm (0x20) and a full invalidate (0x80). With a null
            // vm, null is passed to the registration and the value handed to the adapters stays
            // null.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.pickupStop
                        vmPickupStop = vm.getPickupStop();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmPickupStop);
                    if (vmPickupStop != null) {
                        // read vm.pickupStop.getValue()
                        vmPickupStopGetValue = vmPickupStop.getValue();
                    }
            }
            // 0xaa covers stopSelectionState, whereToStop, vm and full invalidate, and both flows
            // are read together. Example: whereToStop emits, setting 0x8. 0x8 & 0xaa is nonzero,
            // but 0x8 & 0xa2 is zero, so the continue button and where-to text rebind while the
            // selection-state adapters are skipped.
            if ((dirtyFlags & 0xaaL) != 0) {

                    if (vm != null) {
                        // read vm.stopSelectionState
                        vmStopSelectionState = vm.getStopSelectionState();
                        // read vm.whereToStop
                        vmWhereToStop = vm.getWhereToStop();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmStopSelectionState);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmWhereToStop);
                    if (vmStopSelectionState != null) {
                        // read vm.stopSelectionState.getValue()
                        vmStopSelectionStateGetValue = vmStopSelectionState.getValue();
                    }
                    if (vmWhereToStop != null) {
                        // read vm.whereToStop.getValue()
                        vmWhereToStopGetValue = vmWhereToStop.getValue();
                    }
            }
            // 0xf0 covers listOfEstimations, vm, handler and full invalidate.
            if ((dirtyFlags & 0xf0L) != 0) {

                    if (vm != null) {
                        // read vm.listOfEstimations
                        vmListOfEstimations = vm.getListOfEstimations();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmListOfEstimations);
                    if (vmListOfEstimations != null) {
                        // read vm.listOfEstimations.getValue()
                        vmListOfEstimationsGetValue = vmListOfEstimations.getValue();
                    }
            }
        }


        // The layout function is fetched under the same mask as the list, so a new handler or a
        // new list refreshes both. A null handler yields a null function.
        if ((dirtyFlags & 0xf0L) != 0) {

                // read handler != null
                handlerEstimateLayout = ((handler) != (null)) ? handler.getEstimateLayout() : null;
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full invalidate: the listeners are fixed objects, so attaching them
            // once is enough.
            this.btnContinue.setOnClickListener(mCallback4);
            this.pickupText.setOnClickListener(mCallback2);
            this.whereToText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaaL) != 0) {

            // This adapter reads both the selection state and the where-to stop, which is why it
            // uses the combined 0xaa mask.
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindContinueState(this.btnContinue, vmStopSelectionStateGetValue, vmWhereToStopGetValue);
        }
        // 0xa2 covers stopSelectionState, vm and full invalidate, and these adapters read only the
        // selection state.
        if ((dirtyFlags & 0xa2L) != 0) {

            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindTaxiVisibility(this.estimateList, vmStopSelectionStateGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindNoTaxiUnavailableVisibility(this.noTaxi, vmStopSelectionStateGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindPickupIconColor(this.pickupIcon, vmStopSelectionStateGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindPickupShimmer(this.pickupShimmer, vmStopSelectionStateGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindPickupClickability(this.pickupText, vmStopSelectionStateGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindTitleVisibility(this.title, vmStopSelectionStateGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindBookingProgress(this.verificationProgressBar, vmStopSelectionStateGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindWhereToIconColor(this.whereToIcon, vmStopSelectionStateGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindWhereToShimmer(this.whereToShimmer, vmStopSelectionStateGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindWhereToClickability(this.whereToText, vmStopSelectionStateGetValue);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // Receives the list value, the handler and the handler's layout function together, and
            // any of them may be null.
            com.telrotra.android.core.ui.databinding.RecycleViewBindingKt.bindSingleItem(this.estimateList, vmListOfEstimationsGetValue, handler, handlerEstimateLayout);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindPickupStop(this.pickupText, vmPickupStopGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindStopTextColor(this.pickupText, vmPickupStopGetValue);
        }
        // 0xa0 means the included binding gets the view model only when vm itself changes or on a
        // full invalidate, not on flow emissions.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.taxiShimmer.setVm(vm);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindStopTextColor(this.whereToText, vmWhereToStopGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindWhereToStop(this.whereToText, vmWhereToStopGetValue);
        }
        // Runs after this binding's adapters, so the include binds with the vm just handed to it.
        executeBindingsOn(taxiShimmer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the variable as it is at tap time and does nothing if it is null.
        switch(sourceId) {
            case 3: {
                // Vm.onContinueSelected()
                com.telrotra.android.taxi.vm.TaxiViewModel vm = mVm;

                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onContinueSelected();
                }
                break;
            }
            case 1: {
                // handler.onPickupCLick()
                com.telrotra.android.taxi.presentation.ui.TaxiHandler handler = mHandler;

                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onPickupCLick();
                }
                break;
            }
            case 2: {
                // handler.onWhereToCLick()
                com.telrotra.android.taxi.presentation.ui.TaxiHandler handler = mHandler;

                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onWhereToCLick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pickupStop
        flag 1 (0x2L): vm.stopSelectionState
        flag 2 (0x4L): taxiShimmer
        flag 3 (0x8L): vm.whereToStop
        flag 4 (0x10L): vm.listOfEstimations
        flag 5 (0x20L): vm
        flag 6 (0x40L): handler
        flag 7 (0x80L): null
    flag mapping end*/
}
