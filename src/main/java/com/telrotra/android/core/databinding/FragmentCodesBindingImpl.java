/*
 * Binds fragment_codes to an AttachedCodesViewModel, an AttachedCodeItemHandler and two Boolean
 * flags, tracking seven dirty bits in mDirtyFlags. Setters set bits, and so do the two observed
 * StateFlows, vm.observedItems(active) as local field 0 and vm.codesLoaded as field 1.
 * executeBindings takes a copy of the mask, recomputes only the values whose inputs changed, and
 * calls adapter functions that set text, image, visibility and list contents. Because
 * observedItems takes active as an argument, changing active fetches a new flow and moves the
 * listener to it. The constructor ends with invalidateAll so the first pass runs every branch.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.BR;

public class FragmentCodesBindingImpl extends FragmentCodesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: all five views fill their slots without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.telrotra.android.core.shared.recyclerview.BaseRecyclerView mboundView4;

    private long mDirtyFlags = -1L;

    public FragmentCodesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the image, 2 info, 3 description, 4 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two StateFlows registered as ids 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.description.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this one bit makes
                // every branch run.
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
        // Returns false for any id other than vm, active, itemHandler and voucherType.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.core.presentation.attachedCodes.AttachedCodesViewModel) variable);
        }
        else if (BR.active == variableId) {
            setActive((java.lang.Boolean) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.core.presentation.attachedCodes.AttachedCodeItemHandler) variable);
        }
        else if (BR.voucherType == variableId) {
            setVoucherType((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.core.presentation.attachedCodes.AttachedCodesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActive(@Nullable java.lang.Boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            // 0x8 feeds the items flow, both type-based texts and the list, since active is an
            // argument to each.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.active);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable com.telrotra.android.core.presentation.attachedCodes.AttachedCodeItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }
    @Override
    public void setVoucherType(@Nullable java.lang.Boolean VoucherType) {
        this.mVoucherType = VoucherType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.voucherType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the items flow and id 1 the loaded flag; any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmObservedItemsActive((kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.attachedCode.AttachedCodeItem>>) object, fieldId);
            case 1 :
                return onChangeVmCodesLoaded((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObservedItemsActive(kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.attachedCode.AttachedCodeItem>> VmObservedItemsActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCodesLoaded(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmCodesLoaded, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets setter calls made during this pass leave bits for the
            // next one.
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.presentation.attachedCodes.AttachedCodesViewModel vm = mVm;
        boolean active = false;
        com.telrotra.android.core.presentation.attachedCodes.AttachedCodeItemHandler itemHandler = mItemHandler;
        boolean voucherType = false;
        kotlin.jvm.functions.Function1<com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem, java.lang.Integer> codesItemItemLayoutBoxedInt = null;
        java.lang.Boolean active2 = mActive;
        java.util.List<com.telrotra.android.core.data.entity.attachedCode.AttachedCodeItem> codesCodesValue = null;
        java.lang.Boolean codesLoadedValue = null;

        // 0x7f covers every bit, so active is unboxed whenever anything changed; a null mActive
        // becomes false.
        if ((dirtyFlags & 0x7fL) != 0) {


                    // read active
                    active = androidx.databinding.ViewDataBinding.safeUnbox(active2);

            // 0x5f holds every bit used by the branches that consume codesCodesValue (0x4f and
            // 0x5d), so the list is never passed unread. For example, setActive(true) sets 0x8,
            // and 0x8 & 0x5f is nonzero, so vm.observedItems(true) is called.
            if ((dirtyFlags & 0x5fL) != 0) {
                    // read vm.observedItems(active)
                    kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.attachedCode.AttachedCodeItem>> vmObservedItemsActive = null;
                    if (vm != null) {
                        vmObservedItemsActive = vm.observedItems(active);
                    }
                // Registering the new flow, or null, drops the listener on the flow from the
                // previous active value, so it no longer triggers rebinds.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmObservedItemsActive);


                if (vmObservedItemsActive != null) {
                    // read vm.observedItems(active).getValue()
                    codesCodesValue = vmObservedItemsActive.getValue();
                }
            }
        }
        // Uses the same mask, 0x4f, as the only branch that reads codesLoadedValue.
        if ((dirtyFlags & 0x4fL) != 0) {

                    // read vm.getCodesLoaded()
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmCodesLoaded = null;
                    if (vm != null) {
                        vmCodesLoaded = vm.getCodesLoaded();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmCodesLoaded);


                if (vmCodesLoaded != null) {
                    // read vm.getCodesLoaded().getValue()
                    codesLoadedValue = vmCodesLoaded.getValue();
                }
        }
        // 0x5d matches the list-binding branch at the end, the only consumer of the item layout
        // function.
        if ((dirtyFlags & 0x5dL) != 0) {

                if (itemHandler != null) {
                    // read itemHandler.getItemLayout()
                    codesItemItemLayoutBoxedInt = itemHandler.getItemLayout();
                }
        }
        // 0x68 covers active, voucherType and invalidateAll, a superset of the image branch's
        // 0x60, so voucherType is unboxed whenever it is used.
        if ((dirtyFlags & 0x68L) != 0) {
                    // read voucherType
                    voucherType = androidx.databinding.ViewDataBinding.safeUnbox(mVoucherType);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // These texts depend on both flags; for example, setVoucherType(true) sets 0x20, and
            // 0x20 & 0x68 is nonzero, so both are recomputed with the current active value.
            com.telrotra.android.core.presentation.attachedCodes.AttachedCodesBindingAdaptersKt.bindCodeDescriptionByType(this.description, voucherType, active);
            com.telrotra.android.core.presentation.attachedCodes.AttachedCodesBindingAdaptersKt.bindCodeInfoByType(this.info, voucherType, active);
        }
        if ((dirtyFlags & 0x4fL) != 0) {

            // The same description and info views also receive bindCodesInfo, which runs after the
            // type-based text binding when both fire in one pass.
            com.telrotra.android.core.presentation.attachedCodes.AttachedCodesBindingAdaptersKt.bindCodesInfo(this.description, codesCodesValue, codesLoadedValue);
            com.telrotra.android.core.presentation.attachedCodes.AttachedCodesBindingAdaptersKt.bindCodesInfo(this.info, codesCodesValue, codesLoadedValue);
            com.telrotra.android.core.presentation.attachedCodes.AttachedCodesBindingAdaptersKt.bindCodesInfo(this.mboundView1, codesCodesValue, codesLoadedValue);
            // Passes the same list and loaded flag to the list view's visibility adapter.
            com.telrotra.android.core.presentation.attachedCodes.AttachedCodesBindingAdaptersKt.bindCodesDataVisibility(this.mboundView4, codesCodesValue, codesLoadedValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The image depends only on voucherType; 0x60 leaves out active, so changing active
            // does not rebind it.
            com.telrotra.android.core.presentation.attachedCodes.AttachedCodesBindingAdaptersKt.bindCodeImageByType(this.mboundView1, voucherType);
        }
        if ((dirtyFlags & 0x5dL) != 0) {

            // Passes the list, handler and layout function together; with no handler the layout
            // function is null.
            com.telrotra.android.core.ui.databinding.RecycleViewBindingKt.bindSingleItem(this.mboundView4, codesCodesValue, itemHandler, codesItemItemLayoutBoxedInt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.observedItems(active)
        flag 1 (0x2L): vm.codesLoaded
        flag 2 (0x4L): vm
        flag 3 (0x8L): active
        flag 4 (0x10L): itemHandler
        flag 5 (0x20L): voucherType
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
