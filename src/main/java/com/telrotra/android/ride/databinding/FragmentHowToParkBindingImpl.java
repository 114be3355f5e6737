/*
 * Binds the how-to-park screen to a HowToParkViewModel using the Android data binding library,
 * with a bitmask of dirty flags recording what has to be refreshed. setVm sets 0x4, emissions of
 * the items flow set 0x1, emissions of the lockable flow set 0x2, and invalidateAll sets 0x8; each
 * of these then requests a rebind. executeBindings takes and clears the flags under the object's
 * lock, re-reads only the model values covered by the set bits, and pushes them into the views. It
 * also re-registers the two StateFlows, so their later emissions come back through onFieldChange.
 * A tap on the unlock cable button goes through _internalCallbackOnClick to the current model.
 */
package com.telrotra.android.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.ride.BR;
import com.telrotra.android.ride.R;

public class FragmentHowToParkBindingImpl extends FragmentHowToParkBinding implements com.telrotra.android.ride.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression (slots 3 to 6); slot 0 is the root and slots 1 and 2 are the bound list and
        // unlock button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.how_to_park_title, 5);
        sViewsWithIds.put(R.id.take_photo_button, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public FragmentHowToParkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHowToParkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: the items flow (local field 0) and the lockable flow
        // (local field 1) handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views, on the list, the root and
        // the unlock button.
        this.howToParkInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unlockCableButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.telrotra.android.ride.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones initial value; 0x8 is
                // inside both masks 0xd and 0xe, so the next pass refreshes every binding.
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
        // Only BR.vm belongs to this layout; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.ride.presentation.howToPark.HowToParkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.ride.presentation.howToPark.HowToParkViewModel Vm) {
        // The model is stored before the flag is set, so the pass that the flag triggers reads the
        // new model; 0x4 is in both masks, so items, layout function and lockable are all re-read.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings: 0 for
        // the items flow, 1 for the lockable flow.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHowToParkItems((kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.ride.presentation.howToPark.data.HowToParkItem>>) object, fieldId);
            case 1 :
                return onChangeVmLockable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHowToParkItems(kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.ride.presentation.howToPark.data.HowToParkItem>> VmHowToParkItems, int fieldId) {
        // A StateFlow emission arrives as a whole-object change (BR._all); any other field id
        // returns false and marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLockable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmLockable, int fieldId) {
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
        // Copying and clearing the flags under the lock means that a change arriving during this
        // pass sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.ride.presentation.howToPark.data.HowToParkItem>> vmHowToParkItems = null;
        kotlin.jvm.functions.Function1<com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem, java.lang.Integer> vmRecyclerViewLayout = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmLockable = null;
        com.telrotra.android.ride.presentation.howToPark.HowToParkViewModel vm = mVm;
        java.util.List<com.telrotra.android.ride.presentation.howToPark.data.HowToParkItem> vmHowToParkItemsGetValueJavaUtilList = null;
        boolean vmLockableGetValueBoolean = false;
        java.lang.Boolean vmLockableGetValue = null;

        // 0xd covers items (0x1), model (0x4) and full refresh (0x8); for example, a lockable-only
        // change gives 0x2, and 0x2 & 0xd is 0, so the list is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                // read vm != null ? vm.getHowToParkItems() : null
                vmHowToParkItems = ((vm != null) ? vm.getHowToParkItems() : null);
                // read vm != null ? vm.getRecyclerViewLayout() : null
                vmRecyclerViewLayout = ((vm != null) ? vm.getRecyclerViewLayout() : null);

                // Ties observed field 0 to the current model's items flow, so its emissions reach
                // onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmHowToParkItems);


                if ((vmHowToParkItems) != null) {
                    // read vm.getHowToParkItems().getValue()
                    vmHowToParkItemsGetValueJavaUtilList = vmHowToParkItems.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read vm != null ? vm.getLockable() : null
                vmLockable = ((vm != null) ? vm.getLockable() : null);

                // Ties observed field 1 to the current model's lockable flow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmLockable);


                if ((vmLockable) != null) {
                    // read vm.getLockable().getValue()
                    vmLockableGetValue = vmLockable.getValue();
                }


                // read safeUnbox(vm.getLockable().getValue())
                vmLockableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLockableGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list is null when there is no model or no flow; the third argument is always
            // passed as null here.
            com.telrotra.android.core.ui.databinding.RecycleViewBindingKt.bindSingleItem(this.howToParkInfo, vmHowToParkItemsGetValueJavaUtilList, null, vmRecyclerViewLayout);
        }
        // Attached only on a full refresh; the listener never needs rebinding on a model change,
        // because the click handler reads mVm at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.unlockCableButton.setOnClickListener(mCallback10);
        }
        // 0xe covers lockable (0x2), model (0x4) and full refresh (0x8); for example, dirty 0x2
        // gives 0x2 & 0xe = 0x2, so the button's visibility is refreshed.
        if ((dirtyFlags & 0xeL) != 0) {

            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.unlockCableButton, vmLockableGetValueBoolean);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.telrotra.android.ride.presentation.howToPark.HowToParkViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local; when no model is set the tap does nothing, and sourceId
        // is not checked because only one callback exists.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.unlockCableLock();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.howToParkItems
        flag 1 (0x2L): vm.lockable
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
