/*
 * Connects an address drawer screen, made of a query field, a progress bar and a list, to an
 * AddressDrawerViewModel and an AddressItemHandler. The setters and the StateFlow change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the lock, then pushes to the views only the values whose bits are set. On each pass
 * that reads a view model flow it registers that flow again in its slot (0 or 1), so later
 * emissions come back through onFieldChange. Every mask includes bit 0x10, which invalidateAll
 * sets from the constructor, so the first pass evaluates every binding.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.kitchen.BR;

public class FragmentAddressDrawerBindingImpl extends FragmentAddressDrawerBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views that are bound by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddressDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are collected: index 0 is the root, 1 the query field, 2 the list and 3 the
        // progress bar. The private constructor casts them by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddressDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the two StateFlow observation slots: 0 for
        // listOfAddresses and 1 for loadingVisibility.
        super(bindingComponent, root, 2
            , (com.telrotra.android.core.common.custom.CleanableEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[2]
            );
        // The views' tags are reset once their bindings have been mapped.
        this.editQuery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which needs bit 0x10 to run the one-time adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping the other bits is harmless because 0x10 is
                // part of every mask checked in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial 0x10, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. It returns false for an id this layout does not declare, so the
        // caller can tell that the variable was not taken.
        if (BR.handler == variableId) {
            setHandler((com.telrotra.android.kitchen.presentation.ui.address.AddressItemHandler) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.telrotra.android.kitchen.vm.AddressDrawerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.address.AddressItemHandler Handler) {
        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new handler. Bit 0x4 appears only in mask 0x1d, so a new handler re-runs only
        // bindAddresses.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.telrotra.android.kitchen.vm.AddressDrawerViewModel Vm) {
        // Bit 0x8 is part of masks 0x1d, 0x1a and 0x18, so a new view model re-reads the list, the
        // loading flag and the search callback.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots passed to updateStateFlowRegistration: 0 is the
        // address list and 1 is the loading flag.
        switch (localFieldId) {
            case 0 :
                return onChangeVmListOfAddresses((kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem>>) object, fieldId);
            case 1 :
                return onChangeVmLoadingVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmListOfAddresses(kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem>> VmListOfAddresses, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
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
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.presentation.ui.address.AddressItemHandler handler = mHandler;
        java.util.List<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem> vmListOfAddressesValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem>> vmListOfAddresses = null;
        java.lang.Boolean vmLoadingVisibilityValue = null;
        com.telrotra.android.kitchen.vm.AddressDrawerViewModel vm_ = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmLoadingVisibility = null;
        kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> vmOnSearchQueryChanged = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d is list (0x1), handler (0x4), vm (0x8) and init (0x10). For example, a
            // list emission (0x1) enters here but skips the 0x1a and 0x18 branches.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (vm_ != null) {
                        // read vm.listOfAddresses
                        vmListOfAddresses = vm_.getListOfAddresses();
                    }
                    // This runs even when vm is null, so slot 0 follows the current view model's
                    // flow, or none.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmListOfAddresses);


                    if (vmListOfAddresses != null) {
                        // read vm.listOfAddresses.getValue()
                        vmListOfAddressesValue = vmListOfAddresses.getValue();
                    }
            }
            // Mask 0x1a is loading (0x2), vm (0x8) and init (0x10). A handler change alone (0x4)
            // does not reach this branch.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (vm_ != null) {
                        // read vm.loadingVisibility
                        vmLoadingVisibility = vm_.getLoadingVisibility();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmLoadingVisibility);


                    // When the flow or its value is null, the value stays null and safeUnbox turns
                    // it into false for the progress bar.
                    if (vmLoadingVisibility != null) {
                        // read vm.loadingVisibility.getValue()
                        vmLoadingVisibilityValue = vmLoadingVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingVisibilityValue);
            }
            // onSearchQueryChanged is a plain callback, not a flow, so it is read again only when
            // the view model is replaced or on the first pass.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (vm_ != null) {
                        // read vm.onSearchQueryChanged
                        vmOnSearchQueryChanged = vm_.getOnSearchQueryChanged();
                    }
            }
        }
        // One-time setup: it runs only on passes after invalidateAll, because nothing else sets
        // 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.bindClearIconVisibility(this.editQuery, true);
            com.telrotra.android.kitchen.presentation.adapter.AddressBindingAdaptersKt.bindItemDecoration(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The query field gets the view model's search callback, which is null when no view
            // model is set.
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.onTextChange(this.editQuery, vmOnSearchQueryChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The list and the handler are bound together. A handler change alone (0x4) re-runs
            // this call with the list value read on the same pass.
            com.telrotra.android.kitchen.presentation.adapter.AddressBindingAdaptersKt.bindAddresses(this.recyclerView, vmListOfAddressesValue, handler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.listOfAddresses
        flag 1 (0x2L): vm.loadingVisibility
        flag 2 (0x4L): handler
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
