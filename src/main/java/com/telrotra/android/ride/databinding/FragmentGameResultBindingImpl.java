/*
 * Keeps the game result views in step with DrunkViewModel through a bit mask of pending changes.
 * setVm, invalidateAll and emissions from the model's loadingVisibility and testTime StateFlows
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the mask
 * under the object lock and refreshes only the views tied to the set bits. Each pass also
 * registers the two flows under local field ids 0 and 1, which is how their emissions reach
 * onFieldChange. Clicks on the action button go through mCallback4 to _internalCallbackOnClick,
 * which calls onTestFinished(false) on the model.
 */
package com.telrotra.android.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telrotra.android.ride.BR;
import com.telrotra.android.ride.R;

public class FragmentGameResultBindingImpl extends FragmentGameResultBinding implements com.telrotra.android.ride.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only the two guidelines are looked up by id, landing in slots 6 and
        // 7 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentGameResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slot 0 is the root layout, slots 1 to 5 the views
        // that executeBindings updates, and slots 6 and 7 the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGameResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves local field ids 0 and 1 for the two observed flows; the cast
        // order maps slots to fields, e.g. slot 5 to action and slot 1 to title.
        super(bindingComponent, root, 2
            , (com.telrotra.android.core.common.custom.progressbutton.ProgressButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.action.setTag(null); 
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null); 
        this.resultTime.setTag(null); 
        this.subtitle.setTag(null); 
        this.title.setTag(null); 
        this.value.setTag(null); 
        // Links the root view to this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick on each click; the listener is
        // attached only during a full rebind.
        mCallback4 = new com.telrotra.android.ride.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask, because 0x10 alone passes every mask test in
                // executeBindings (0x17, 0x14, 0x15, 0x16 and 0x10).
                mDirtyFlags = 0x10L;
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
        // Dispatches by BR id; an unknown id returns false and leaves both fields unchanged, while
        // a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel) variable);
        }
        else if (BR.navigator == variableId) {
            setNavigator((com.telrotra.android.ride.presentation.drunkTest.DrunkNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel Vm) {
        // Bit 0x4 makes the next pass re-read testSuccess and both flows; observers of BR.vm are
        // notified before the rebind is scheduled.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setNavigator(@Nullable com.telrotra.android.ride.presentation.drunkTest.DrunkNavigator Navigator) {
        // Only stored: neither executeBindings nor the click handler reads the navigator, so no
        // dirty bit or rebind follows.
        this.mNavigator = Navigator;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the loadingVisibility flow and id 1 the testTime flow, matching the ids given to
        // updateStateFlowRegistration; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTestTime((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTestTime(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmTestTime, int fieldId) {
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
        // Reading and clearing the mask in one locked step means a change arriving during this
        // pass sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmTestSuccess = false;
        java.lang.String vmTestTime = null;
        boolean vmLoadingVisibilityValue = false;
        boolean notVmLoadingVisibilityValue = false;
        com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel vm = mVm;

        // 0x17 covers every bit in use; e.g. a testTime emission alone sets 0x2, which passes this
        // test and 0x16 but fails 0x14 and 0x15, so only resultTime is refreshed.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {
                if (vm != null) {
                    // read vm.testSuccess
                    vmTestSuccess = vm.getTestSuccess();
                }
            }
            // Runs on a full rebind, a new model or a loadingVisibility emission; with a null
            // model the flow is null and its value unboxes to false.
            if ((dirtyFlags & 0x15L) != 0) {
                // read vm.loadingVisibility
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmLoadingVisibility = ((vm != null) ? vm.getLoadingVisibility() : null);

                // Registering on every pass ties field id 0 to whichever flow the current model
                // exposes.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmLoadingVisibility);

                // read safeUnbox(vm.loadingVisibility.getValue())
                vmLoadingVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox((vmLoadingVisibility != null) ? vmLoadingVisibility.getValue() : null);

                // read !safeUnbox(vm.loadingVisibility.getValue())
                notVmLoadingVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(!vmLoadingVisibilityValue);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read vm.testTime
                kotlinx.coroutines.flow.StateFlow<java.lang.String> vmTestTimeFlow = ((vm != null) ? vm.getTestTime() : null);

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmTestTimeFlow);

                // read vm.testTime.getValue()
                vmTestTime = ((vmTestTimeFlow != null) ? vmTestTimeFlow.getValue() : null);
            }
        }
        // The button is disabled exactly while loading is true: a value of true gives bindProgress
        // true and setEnabled(false).
        if ((dirtyFlags & 0x15L) != 0) {
                com.telrotra.android.core.ui.databinding.ViewBindingKt.bindProgress(this.action, vmLoadingVisibilityValue);
                this.action.setEnabled(notVmLoadingVisibilityValue);
        }
        // All five result adapters depend only on testSuccess, which is read directly from the
        // model and not through a flow, so they refresh only on a new model or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
                com.telrotra.android.ride.presentation.drunkTest.DrunkBindingAdaptersKt.bindResult(this.action, vmTestSuccess);
                com.telrotra.android.ride.presentation.drunkTest.DrunkBindingAdaptersKt.bindResultTextColor(this.resultTime, vmTestSuccess);
                com.telrotra.android.ride.presentation.drunkTest.DrunkBindingAdaptersKt.bindResultText(this.subtitle, vmTestSuccess);
                com.telrotra.android.ride.presentation.drunkTest.DrunkBindingAdaptersKt.bindTestInfoText(this.title, vmTestSuccess);
                com.telrotra.android.ride.presentation.drunkTest.DrunkBindingAdaptersKt.bindResultTextColor(this.value, vmTestSuccess);
        }
        // The listener object never changes, so it is set only when the full-rebind bit is
        // present.
        if ((dirtyFlags & 0x10L) != 0) {
            this.action.setOnClickListener(mCallback4);
        }
        // A null model or flow value passes null text to resultTime.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultTime, vmTestTime);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // A click made while no model is bound does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onTestFinished(false);
        }
    }
    // dirty flag: 0x1 vm.loadingVisibility, 0x2 vm.testTime, 0x4 vm, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
