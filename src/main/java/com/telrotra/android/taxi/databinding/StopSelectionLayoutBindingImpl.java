/*
 * Binds the stop-selection layout's views to a TaxiViewModel and a TaxiStopHandler. The
 * constructor picks out thirteen views. The setters and the StateFlow change callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and re-reads only the values whose bits were set. Three view-model flows are watched as
 * local fields 0, 1 and 2 (pickup stop, stop-selection state, where-to stop), so a new whole value
 * on any of them triggers another pass. Clicks on the two map views come back through
 * _internalCallbackOnClick, which calls the current handler.
 */
package com.telrotra.android.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.taxi.BR;
import com.telrotra.android.taxi.R;
import com.telrotra.android.taxi.data.presentationModels.TaxiStop;
import com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implementing the click-listener interface lets both map callbacks created in the constructor
 * call back into _internalCallbackOnClick on this instance.
 */
public class StopSelectionLayoutBindingImpl extends StopSelectionLayoutBinding implements com.telrotra.android.taxi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions go in slots 9 to 12 of the bindings array;
        // slots 0 to 8 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selection_root, 9);
        sViewsWithIds.put(R.id.horizontal_line, 10);
        sViewsWithIds.put(R.id.vertical_line, 11);
        sViewsWithIds.put(R.id.stop_list, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener whereToMapCallback;
    /**
     * Each callback carries a source id, 1 for the pickup map view and 2 for the where-to map
     * view, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener pickupMapCallback;

    public StopSelectionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 covers slots 0 to 12: the nine tagged views plus the four id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StopSelectionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching the flow slots 0 to 2 used in
        // onFieldChange and executeBindings; each cast index must match the superclass parameter
        // in the same position.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.telrotra.android.core.common.custom.CleanableEditText) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (com.telrotra.android.core.common.custom.CleanableEditText) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on the bound views now that each one is held in a field.
        this.rootLayout.setTag(null);
        this.pickupIcon.setTag(null);
        this.pickupMap.setTag(null);
        this.pickupSeparator.setTag(null);
        this.pickupText.setTag(null);
        this.whereToIcon.setTag(null);
        this.whereToMap.setTag(null);
        this.whereToSeparator.setTag(null);
        this.whereToText.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding for that view
        // find this instance.
        setRootTag(root);
        // listeners
        this.whereToMapCallback = new com.telrotra.android.taxi.generated.callback.OnClickListener(this, 2);
        this.pickupMapCallback = new com.telrotra.android.taxi.generated.callback.OnClickListener(this, 1);
        // Forces the first full pass: invalidateAll sets bit 0x20, and every mask tested in
        // executeBindings contains 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, which loses nothing because
                // 0x20 alone makes every block in executeBindings run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by a flow emission that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.taxi.vm.TaxiViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.telrotra.android.taxi.presentation.ui.TaxiStopHandler) variable);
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
            // Bit 0x8 is in the masks for all three flow reads and the search callback (0x29,
            // 0x2a, 0x2c, 0x28), so a new view model re-registers every flow against the new
            // instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.telrotra.android.taxi.presentation.ui.TaxiStopHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x10 is in no mask in executeBindings, so changing the handler updates no views;
            // each click reads mHandler afresh instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration. Returning true tells the
        // caller a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPickupStop((StateFlow) object, fieldId);
            case 1 :
                return onChangeVmStopSelectionState((StateFlow) object, fieldId);
            case 2 :
                return onChangeVmWhereToStop((StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a whole-value change, marks bit 0x1; any other field id leaves the flags alone
     * and returns false. The two handlers below follow the same rule for bits 0x2 and 0x4.
     */
    private boolean onChangeVmPickupStop(StateFlow<TaxiStop> VmPickupStop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStopSelectionState(StateFlow<StopSelectionState> VmStopSelectionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWhereToStop(StateFlow<TaxiStop> VmWhereToStop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.taxi.vm.TaxiViewModel vm = mVm;
        com.telrotra.android.taxi.presentation.ui.TaxiStopHandler handler = mHandler;
        java.lang.String vmPickupStopValueFullAddress = null;
        java.lang.String vmWhereToStopValueFullAddress = null;
        StopSelectionState vmStopSelectionStateValue = null;
        Function1<String, Unit> vmOnSearchQueryChanged = null;
        StateFlow<TaxiStop> vmPickupStop = null;
        StateFlow<StopSelectionState> vmStopSelectionState = null;
        StateFlow<TaxiStop> vmWhereToStop = null;
        TaxiStop vmPickupStopValue = null;
        TaxiStop vmWhereToStopValue = null;

        // 0x2f is the union of every bit except the handler bit 0x10, so a pass caused only by
        // setHandler reads nothing.
        if ((dirtyFlags & 0x2fL) != 0) {
            // Example: a pickupStop emission sets 0x1, and 0x1 & 0x29 is nonzero, so this block
            // and the pickup text update run while the where-to blocks are skipped.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.pickupStop
                        vmPickupStop = vm.getPickupStop();
                    }
                    // Runs even when vm is null, so local field 0 is pointed at the current flow,
                    // or at null, and no longer follows an earlier view model's flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmPickupStop);

                    if (vmPickupStop != null) {
                        // read vm.pickupStop.getValue()
                        vmPickupStopValue = vmPickupStop.getValue();
                    }


                    // A null view model, flow or flow value at any step leaves the address null,
                    // and that null is passed on to the text binding.
                    if (vmPickupStopValue != null) {
                        // read vm.pickupStop.getValue().fullAddress
                        vmPickupStopValueFullAddress = vmPickupStopValue.getFullAddress();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (vm != null) {
                    // read vm.stopSelectionState
                    vmStopSelectionState = vm.getStopSelectionState();
                }
                // Re-registers local field 1 the same way; the state value feeds the icon and
                // visibility bindings.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmStopSelectionState);

                if (vmStopSelectionState != null) {
                    // read vm.stopSelectionState.getValue()
                    vmStopSelectionStateValue = vmStopSelectionState.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (vm != null) {
                        // read vm.whereToStop
                        vmWhereToStop = vm.getWhereToStop();
                    }
                    // Re-registers local field 2 for the where-to stop, in the same way as the
                    // pickup flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmWhereToStop);

                    if (vmWhereToStop != null) {
                        // read vm.whereToStop.getValue()
                        vmWhereToStopValue = vmWhereToStop.getValue();
                    }


                    if (vmWhereToStopValue != null) {
                        // read vm.whereToStop.getValue().fullAddress
                        vmWhereToStopValueFullAddress = vmWhereToStopValue.getFullAddress();
                    }
            }
            // onSearchQueryChanged is read as a plain property, not a flow, so it depends only on
            // the view-model bit 0x8 and the invalidate-all bit 0x20.
            if ((dirtyFlags & 0x28L) != 0) {
                if (vm != null) {
                    // read vm.onSearchQueryChanged
                    vmOnSearchQueryChanged = vm.getOnSearchQueryChanged();
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // One selection-state value sets both icon colors, and each map view gets the same
            // visibility call as its separator, so a separator always matches its map view.
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindPickupIconColor(this.pickupIcon, vmStopSelectionStateValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindPickupMapVisibility(this.pickupMap, vmStopSelectionStateValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindPickupMapVisibility(this.pickupSeparator, vmStopSelectionStateValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindWhereToIconColor(this.whereToIcon, vmStopSelectionStateValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindWhereToMapVisibility(this.whereToMap, vmStopSelectionStateValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindWhereToMapVisibility(this.whereToSeparator, vmStopSelectionStateValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The callbacks are final fields that never change, so they are attached only on
            // invalidate-all passes such as the one the constructor starts.
            this.pickupMap.setOnClickListener(this.pickupMapCallback);
            this.whereToMap.setOnClickListener(this.whereToMapCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Updates the pickup field only on passes where the pickup flow, the view model or
            // invalidate-all changed.
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindTextWithoutFocus(this.pickupText, vmPickupStopValueFullAddress);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Both text fields report edits to the same view-model callback, which is rebound
            // whenever the view model changes.
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.onTextChange(this.pickupText, vmOnSearchQueryChanged);
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.onTextChange(this.whereToText, vmOnSearchQueryChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Updates the where-to field only on passes that set bit 0x4, 0x8 or 0x20.
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindTextWithoutFocus(this.whereToText, vmWhereToStopValueFullAddress);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        // Copying mHandler into a local once means a concurrent setHandler cannot change it
        // between the null check and the call.
        com.telrotra.android.taxi.presentation.ui.TaxiStopHandler handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        // A click while no handler is set does nothing.
        if (handlerJavaLangObjectNull) {



            // Source ids come from the two callbacks built in the constructor; any other id falls
            // through and is ignored.
            switch(sourceId) {
                case 1: {
                    // handler.onPickupMapCLick()
                    handler.onPickupMapCLick();
                    break;
                }
                case 2: {
                    // handler.onWhereToMapCLick()
                    handler.onWhereToMapCLick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pickupStop
        flag 1 (0x2L): vm.stopSelectionState
        flag 2 (0x4L): vm.whereToStop
        flag 3 (0x8L): vm
        flag 4 (0x10L): handler
        flag 5 (0x20L): null
    flag mapping end*/
}
