/*
 * Drives the debug-tools screen from a view model, a click handler and a screen-log flag using a
 * bit-mask of pending changes. Three view-model StateFlows (location simulation enabled, saved
 * simulation enabled, saved simulated point) are registered as local fields 0 to 2 and set bits
 * 0x1, 0x2 and 0x4 when they emit. The vm, handler and flag setters set 0x8, 0x10 and 0x20.
 * executeBindings takes and clears the bits, then reruns only the matching view updates. User
 * clicks and checkbox changes come back through listener objects tagged with source ids; these
 * read the handler or view model at event time and drop the event when it is null.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;
import com.telrotra.android.core.generated.callback.OnCheckedChangeListener;
import com.telrotra.android.core.generated.callback.OnClickListener;

public class FragmentDebugToolsBindingImpl extends FragmentDebugToolsBinding implements com.telrotra.android.core.generated.callback.OnClickListener.Listener, com.telrotra.android.core.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the logs and location text views are looked up by id, in slots 6 and 7. Slots 0 to
        // 5 are the views whose tags the constructor resets.
        sViewsWithIds.put(R.id.logs, 6);
        sViewsWithIds.put(R.id.location, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback6;
    private final CompoundButton.OnCheckedChangeListener mCallback7;
    private final View.OnClickListener mCallback5;

    public FragmentDebugToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the bindings array size, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDebugToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, one for each view-model StateFlow.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.telrotra.android.core.common.custom.CleanableEditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.telrotra.android.core.common.custom.CleanableEditText) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            );
        this.firebaseId.setTag(null);
        this.latitude.setTag(null);
        this.locationSimulation.setTag(null);
        this.longitude.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.screenLog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnCheckedChangeListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // Must come after the listeners are created, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x40, so a full invalidation
                // reruns every block, including listener attachment.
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
        // Dispatches by BR id. Unknown ids return false and change nothing; a wrong-typed value
        // fails at its cast.
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.core.presentation.debug.DebugToolViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.telrotra.android.core.presentation.debug.DebugToolsClickListener) variable);
        }
        else if (BR.screenLogEnabled == variableId) {
            setScreenLogEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.telrotra.android.core.presentation.debug.DebugToolViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in 0x48, 0x49, 0x4a and 0x4c, so a new view model rereads every value
            // that comes from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.telrotra.android.core.presentation.debug.DebugToolsClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x10 without also needing another bit, so this
            // rebind updates no view. The handler is read only when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setScreenLogEnabled(@Nullable java.lang.Boolean ScreenLogEnabled) {
        this.mScreenLogEnabled = ScreenLogEnabled;
        synchronized(this) {
            // Bit 0x20 selects only the screen-log checkbox update, mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.screenLogEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 match the registrations made in executeBindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLocationSimulationEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSavedLocationSimulationEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSavedSimulatedPoint((kotlinx.coroutines.flow.StateFlow<com.mapbox.geojson.Point>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLocationSimulationEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmLocationSimulationEnabled, int fieldId) {
        // Only BR._all marks a flow dirty. A true result asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSavedLocationSimulationEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmSavedLocationSimulationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSavedSimulatedPoint(kotlinx.coroutines.flow.StateFlow<com.mapbox.geojson.Point> VmSavedSimulatedPoint, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a change that arrives during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.presentation.debug.DebugToolViewModel vm = mVm;
        com.telrotra.android.core.presentation.debug.DebugToolsClickListener handler = mHandler;
        java.lang.Boolean screenLogEnabled = mScreenLogEnabled;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmLocationSimulationEnabled = null;
        java.lang.Boolean vmLocationSimulationEnabledValueOfField = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmSavedLocationSimulationEnabled = null;
        java.lang.Boolean vmSavedLocationSimulationEnabledValueOfField = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onLongitudeChange = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onLatitudeChange = null;
        kotlinx.coroutines.flow.StateFlow<com.mapbox.geojson.Point> vmSavedSimulatedPoint = null;
        boolean vmLocationSimulationEnabledBinding = false;
        boolean safeUnboxScreenLogEnabled = false;
        boolean vmSavedLocationSimulationEnabledBinding = false;
        com.mapbox.geojson.Point vmSavedSimulatedPointGetValue = null;

        // 0x4f covers every view-model bit plus 0x40. A handler or screen-log change alone skips
        // all view-model reads.
        if ((dirtyFlags & 0x4fL) != 0) {


                // The text-change callbacks are reread only for a new view model or a full
                // invalidation, not on flow emissions.
                if ((dirtyFlags & 0x48L) != 0) {

                        if (vm != null) {
                            // read vm.onLatitudeChange
                            onLatitudeChange = vm.getOnLatitudeChange();
                            // read vm.onLongitudeChange
                            onLongitudeChange = vm.getOnLongitudeChange();
                        }
                }
                // 0x49: the location-simulation flow emitted, the view model changed, or
                // everything is invalidated.
                if((dirtyFlags & 0x49L) != 0) {

                        if (vm != null) {
                            // read vm.locationSimulationEnabled
                            vmLocationSimulationEnabled = vm.getLocationSimulationEnabled();
                        }
                    // Re-registers field 0 against the flow read in this pass, so that flow's
                    // later emissions set bit 0x1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmLocationSimulationEnabled);
                    // A null view model or flow leaves the boxed value null, which the following
                    // safeUnbox turns into false; the coordinate fields then get false for
                    // visibility.
                    if (vmLocationSimulationEnabled != null) {
                        // read vm.locationSimulationEnabled.getValue()
                        vmLocationSimulationEnabledValueOfField = vmLocationSimulationEnabled.getValue();
                    }
                        // read safeUnbox(vm.locationSimulationEnabled.getValue())
                        vmLocationSimulationEnabledBinding = androidx.databinding.ViewDataBinding.safeUnbox(vmLocationSimulationEnabledValueOfField);

                }
                if((dirtyFlags & 0x4aL) != 0) {

                        if (vm != null) {
                            // read vm.savedLocationSimulationEnabled
                            vmSavedLocationSimulationEnabled = vm.getSavedLocationSimulationEnabled();
                        }
                    // Re-registers field 1 so emissions of the saved-simulation flow set bit 0x2.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmSavedLocationSimulationEnabled);
                    // A null flow or value again unboxes to false, so the checkbox shows
                    // unchecked.
                    if (vmSavedLocationSimulationEnabled != null) {
                        // read vm.savedLocationSimulationEnabled.getValue()
                        vmSavedLocationSimulationEnabledValueOfField = vmSavedLocationSimulationEnabled.getValue();
                    }
                        // read safeUnbox(vm.savedLocationSimulationEnabled.getValue())
                        vmSavedLocationSimulationEnabledBinding = androidx.databinding.ViewDataBinding.safeUnbox(vmSavedLocationSimulationEnabledValueOfField);

                }
                // Example: a saved-point emission sets 0x4. Then 0x4 & 0x4c is nonzero while 0x48,
                // 0x49 and 0x4a all give zero, so only this read and the coordinate text update
                // below run.
                if((dirtyFlags & 0x4cL) != 0) {

                        if (vm != null) {
                            // read vm.savedSimulatedPoint
                            vmSavedSimulatedPoint = vm.getSavedSimulatedPoint();
                        }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmSavedSimulatedPoint);
                    // With a null view model or flow, a null point is passed to both coordinate
                    // adapters.
                    if (vmSavedSimulatedPoint != null) {
                        // read vm.savedSimulatedPoint.getValue()
                        vmSavedSimulatedPointGetValue = vmSavedSimulatedPoint.getValue();
                    }
                }
        }
        // A null screenLogEnabled unboxes to false, so the checkbox is cleared.
        if ((dirtyFlags & 0x60L) != 0) {

                // read safeUnbox(screenLogEnabled)
                safeUnboxScreenLogEnabled = androidx.databinding.ViewDataBinding.safeUnbox(screenLogEnabled);
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full invalidation. They are final and read mHandler
            // or mVm when fired, so a later vm or handler change needs no re-attachment.
            this.firebaseId.setOnClickListener(mCallback5);
            // The null inverse listener means checked changes reach only mCallback7 and are not
            // written back into a binding variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.locationSimulation, mCallback7, (androidx.databinding.InverseBindingListener)null);
            this.screenLog.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.bindLatitude(this.latitude, vmSavedSimulatedPointGetValue);
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.bindLongitude(this.longitude, vmSavedSimulatedPointGetValue);
        }
        // Installs the view model's change callbacks on both edit fields; a null view model passes
        // null callbacks.
        if ((dirtyFlags & 0x48L) != 0) {

            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.onTextChange(this.latitude, onLatitudeChange);
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.onTextChange(this.longitude, onLongitudeChange);
        }
        // Both coordinate fields share one visibility value taken from the location-simulation
        // flow.
        if ((dirtyFlags & 0x49L) != 0) {

            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.latitude, vmLocationSimulationEnabledBinding);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.longitude, vmLocationSimulationEnabledBinding);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The checkbox reflects the saved setting, while its user changes go to the view model
            // through mCallback7.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.locationSimulation, vmSavedLocationSimulationEnabledBinding);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.screenLog, safeUnboxScreenLogEnabled);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 goes to onFirebaseClick and source 2 to onScreenLogClick; any other id is
        // ignored. The clicked view is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.telrotra.android.core.presentation.debug.DebugToolsClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // Reads the handler into a local once; with no handler set, the click is dropped.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onFirebaseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.telrotra.android.core.presentation.debug.DebugToolsClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onScreenLogClick();
                }
                break;
            }
        }
    }
    /**
     * Only source 3 uses this path, so sourceId is not checked; the new checked state is forwarded
     * as callbackArg_1.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        com.telrotra.android.core.presentation.debug.DebugToolViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no view model set, the checked change is dropped and nothing else reacts to it.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onLocationSimulationEnabled(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.locationSimulationEnabled
        flag 1 (0x2L): vm.savedLocationSimulationEnabled
        flag 2 (0x4L): vm.savedSimulatedPoint
        flag 3 (0x8L): vm
        flag 4 (0x10L): handler
        flag 5 (0x20L): screenLogEnabled
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
