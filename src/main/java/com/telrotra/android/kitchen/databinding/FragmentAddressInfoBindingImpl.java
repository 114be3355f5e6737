/*
 * Connects an address details screen to two view models and a click handler. The address fields,
 * the save button and the two row overlays are bound, while the map, the guideline and the
 * dividers are only referenced. Setters and StateFlow callbacks set bits in mDirtyFlags, and
 * executeBindings clears them under the lock and updates only the views that depend on the bits
 * that were set. Observation is kept in two slots: slot 0 follows the fragment view model's
 * loading flow and slot 1 follows the address item flow. Four click listeners, each tagged with a
 * source id, lead into _internalCallbackOnClick, which calls the click handler that is current at
 * click time. The listeners are attached only on the first pass, the one that has init bit 0x20
 * set.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

/**
 * Implementing the Listener lets one method serve all four click sources by their id.
 */
public class FragmentAddressInfoBindingImpl extends FragmentAddressInfoBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These six views carry no binding expressions and are found by id alone, at binding
        // indices 10 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.divider_first, 12);
        sViewsWithIds.put(R.id.divider_second, 13);
        sViewsWithIds.put(R.id.divider_fourth, 14);
        sViewsWithIds.put(R.id.divider_third, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddressInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots are collected: 0 is the root, 1 to 9 are the tagged views and 10 to 15 are
        // the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddressInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for fragmentVm.loadingVisibility and 1 for
        // vm.addressItem.
        super(bindingComponent, root, 2
            , (com.telrotra.android.core.common.custom.progressbutton.ProgressButton) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.mapbox.maps.MapView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Tags are reset only on the views mapped through tags. The id-only views are left as they
        // are.
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAddress.setTag(null);
        this.txtApartment.setTag(null);
        this.txtApartmentMandatory.setTag(null);
        this.txtEntrance.setTag(null);
        this.txtEntranceMandatory.setTag(null);
        this.txtInstructions.setTag(null);
        this.viewApartmentOverlay.setTag(null);
        this.viewEntranceOverlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 3);
        // Called last, after the callbacks exist, because the init pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of masks 0x26, 0x31 and 0x20, so this one value makes the next
                // pass refresh everything.
                mDirtyFlags = 0x20L;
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
        // Dispatches by BR id. It returns false for an id this layout does not declare.
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.kitchen.vm.AddressViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.telrotra.android.kitchen.presentation.ui.address.info.AddressInfoClickHandler) variable);
        }
        else if (BR.fragmentVm == variableId) {
            setFragmentVm((com.telrotra.android.kitchen.vm.AddressInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.kitchen.vm.AddressViewModel Vm) {
        // Bit 0x4 appears only in mask 0x26, so a new view model refreshes the address texts and
        // the save button state, but not its progress.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.address.info.AddressInfoClickHandler ClickHandler) {
        // Bit 0x8 appears in none of executeBindings' masks. The new handler takes effect through
        // the click callbacks, which read mClickHandler on each click.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setFragmentVm(@Nullable com.telrotra.android.kitchen.vm.AddressInfoViewModel FragmentVm) {
        // Bit 0x10 appears only in mask 0x31, which covers the save button's progress.
        this.mFragmentVm = FragmentVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragmentVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to dirty bit 0x1 and slot 1 to bit 0x2, matching the registrations in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentVmLoadingVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAddressItem((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentVmLoadingVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> FragmentVmLoadingVisibility, int fieldId) {
        // Only a whole-value change marks the flag dirty. Returning true tells the base class that
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddressItem(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem> VmAddressItem, int fieldId) {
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
        // The flags are taken and cleared together, so a bit set during this pass is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.vm.AddressViewModel vm = mVm;
        com.telrotra.android.kitchen.presentation.ui.address.info.AddressInfoClickHandler clickHandler = mClickHandler;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem> vmAddressItem = null;
        com.telrotra.android.kitchen.data.presentationModels.address.AddressItem vmAddressItemValue = null;
        java.lang.String vmAddressItemAddressLine2 = null;
        java.lang.String vmAddressItemAddressLine1 = null;
        java.lang.String vmAddressItemEntrance = null;
        java.lang.String vmAddressItemInstructions = null;
        com.telrotra.android.kitchen.vm.AddressInfoViewModel fragmentVm = mFragmentVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxFragmentVmLoadingVisibilityValue = false;
        java.lang.Boolean fragmentVmLoadingVisibilityValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> fragmentVmLoadingVisibility = null;

        // Mask 0x26 is addressItem (0x2), vm (0x4) and init (0x20). For example, a loading
        // emission (0x1) skips this branch and touches only the save button's progress.
        if ((dirtyFlags & 0x26L) != 0) {



                if (vm != null) {
                    // read vm.addressItem
                    vmAddressItem = vm.getAddressItem();
                }
                // This runs even when vm is null, so slot 1 always follows the current view
                // model's flow, or none.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmAddressItem);


                if (vmAddressItem != null) {
                    // read vm.addressItem.getValue()
                    vmAddressItemValue = vmAddressItem.getValue();
                }


                // When there is no current address item, all four strings stay null and are still
                // passed to the views below.
                if (vmAddressItemValue != null) {
                    // read vm.addressItem.getValue().addressLine2
                    vmAddressItemAddressLine2 = vmAddressItemValue.getAddressLine2();
                    // read vm.addressItem.getValue().addressLine1
                    vmAddressItemAddressLine1 = vmAddressItemValue.getAddressLine1();
                    // read vm.addressItem.getValue().entrance
                    vmAddressItemEntrance = vmAddressItemValue.getEntrance();
                    // read vm.addressItem.getValue().instructions
                    vmAddressItemInstructions = vmAddressItemValue.getInstructions();
                }
        }
        // Mask 0x31 is loading (0x1), fragmentVm (0x10) and init (0x20).
        if ((dirtyFlags & 0x31L) != 0) {



                if (fragmentVm != null) {
                    // read fragmentVm.loadingVisibility
                    fragmentVmLoadingVisibility = fragmentVm.getLoadingVisibility();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, fragmentVmLoadingVisibility);


                // When the flow or its value is null, safeUnbox turns the missing value into
                // false.
                if (fragmentVmLoadingVisibility != null) {
                    // read fragmentVm.loadingVisibility.getValue()
                    fragmentVmLoadingVisibilityValue = fragmentVmLoadingVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(fragmentVm.loadingVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxFragmentVmLoadingVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(fragmentVmLoadingVisibilityValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The save button state receives the whole item, which may be null.
            com.telrotra.android.kitchen.presentation.adapter.AddressBindingAdaptersKt.bindAddressState(this.btnSave, vmAddressItemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, vmAddressItemAddressLine1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApartment, vmAddressItemAddressLine2);
            com.telrotra.android.kitchen.presentation.adapter.AddressBindingAdaptersKt.bindOptionalVisibility(this.txtApartmentMandatory, vmAddressItemAddressLine2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEntrance, vmAddressItemEntrance);
            com.telrotra.android.kitchen.presentation.adapter.AddressBindingAdaptersKt.bindOptionalVisibility(this.txtEntranceMandatory, vmAddressItemEntrance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInstructions, vmAddressItemInstructions);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The progress receives the unboxed loading flag, which is false when no fragment view
            // model or value is present.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindProgress(this.btnSave, androidxDatabindingViewDataBindingSafeUnboxFragmentVmLoadingVisibilityValue);
        }
        // One-time setup: it attaches the four click listeners and sets the bracketed required
        // labels. Nothing but invalidateAll sets 0x20, so these run once per invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSave.setOnClickListener(mCallback19);
            // The label text comes from the view's own resources, so it follows the current locale
            // and configuration.
            com.telrotra.android.kitchen.presentation.adapter.AddressBindingAdaptersKt.bindTextInsideBrackets(this.txtApartmentMandatory, this.txtApartmentMandatory.getResources().getString(R.string.required));
            com.telrotra.android.kitchen.presentation.adapter.AddressBindingAdaptersKt.bindTextInsideBrackets(this.txtEntranceMandatory, this.txtEntranceMandatory.getResources().getString(R.string.required));
            this.txtInstructions.setOnClickListener(mCallback18);
            this.viewApartmentOverlay.setOnClickListener(mCallback16);
            this.viewEntranceOverlay.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids route as follows: 1 is the apartment overlay, 2 the entrance overlay, 3 the
        // instructions text and 4 the save button, each calling its own method on the handler.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.telrotra.android.kitchen.presentation.ui.address.info.AddressInfoClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                // When no click handler is set, the click is ignored rather than failing.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // Fired by the entrance overlay (mCallback17).
                    clickHandler.onEntranceClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.telrotra.android.kitchen.presentation.ui.address.info.AddressInfoClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // Fired by the save button (mCallback19).
                    clickHandler.onSaveClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.telrotra.android.kitchen.presentation.ui.address.info.AddressInfoClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // Fired by the apartment overlay (mCallback16).
                    clickHandler.onAdditionalInfoClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.telrotra.android.kitchen.presentation.ui.address.info.AddressInfoClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // Fired by the instructions text (mCallback18).
                    clickHandler.onInstructionsClick();
                }
                break;
            }
        }
    }
    // callback
    private final android.view.View.OnClickListener mCallback17;
    // callback
    private final android.view.View.OnClickListener mCallback19;
    // callback
    private final android.view.View.OnClickListener mCallback16;
    // callback
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentVm.loadingVisibility
        flag 1 (0x2L): vm.addressItem
        flag 2 (0x4L): vm
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): fragmentVm
        flag 5 (0x20L): null
    flag mapping end*/
}
