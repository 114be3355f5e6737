/*
 * Implements the map picker binding by tracking pending work as bits in mDirtyFlags. setVm,
 * setClickHandler and emissions of the observed vm.address StateFlow each set a bit and request a
 * rebind. executeBindings later snapshots and clears those bits, reads the view model chain once,
 * and pushes the results to the confirm button, the loading indicator and the address text. Two
 * click callbacks, one for confirm and one for current location, route through
 * _internalCallbackOnClick by source id to the handler read at click time. Each read or write of
 * mDirtyFlags is synchronized on this instance.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

public class FragmentAddressMapPickerBindingImpl extends FragmentAddressMapPickerBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views found by id get fixed slots 5 to 8 in the bindings array. Slots 0 to 4 hold the
        // root, txtAddress (1), loadingIndicator (2), btnConfirm (3) and currentLocation (4),
        // which are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.map_view, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Not exposed through the base class; only bindAddressLoaderVisibility in executeBindings
     * updates it.
     */
    @NonNull
    private final android.widget.ProgressBar loadingIndicator;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackConfirm;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCurrentLocation;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x8, the
     * full-bind bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddressMapPickerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the bindings array, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddressMapPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which updateStateFlowRegistration and
        // onFieldChange use for vm.address.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.view.View) bindings[8]
            , (com.mapbox.maps.MapView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the array is built.
        this.btnConfirm.setTag(null);
        this.currentLocation.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicator = (android.widget.ProgressBar) bindings[2];
        this.loadingIndicator.setTag(null);
        this.txtAddress.setTag(null);
        // Stores this binding on the root, so a later lookup or bind on the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // listeners
        mCallbackConfirm = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        mCallbackCurrentLocation = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so listeners and address views are set even if no
        // variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than ORing them in. The full-bind bit alone passes every
            // test in executeBindings, since 0x8 & 0xb and 0x8 & 0x8 are both non-zero.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setClickHandler, even though
            // executeBindings then touches no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.kitchen.vm.AddressMapPickerViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.telrotra.android.kitchen.presentation.ui.address.AddressSingleClickHandler) variable);
        }
        else {
            // Unknown ids return false, so a caller that sets variables by id learns that this
            // layout does not declare that one.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.telrotra.android.kitchen.vm.AddressMapPickerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, so the next bind rereads vm.address and re-registers
            // the flow observer for the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.address.AddressSingleClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x4. Clicks read mClickHandler when they
            // happen, so a new handler takes effect without any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration. Only slot 0 is used, for
        // vm.address; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddress((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAddress(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem> VmAddress, int fieldId) {
        // A StateFlow emission arrives as BR._all. Returning true asks the caller to schedule a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by a setter while views are being
            // updated survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.vm.AddressMapPickerViewModel vm = mVm;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem> vmAddress = null;
        com.telrotra.android.kitchen.data.presentationModels.address.AddressItem vmAddressValue = null;
        boolean vmAddressIsNull = false;
        com.telrotra.android.kitchen.presentation.ui.address.AddressSingleClickHandler clickHandler = mClickHandler;
        boolean vmAddressEquals = false;
        java.lang.String vmAddressAddressLine1 = null;
        boolean androidTextViewVisibilityBooleanVmAddressAddressLine1IsEmpty = false;
        boolean vmAddressAddressLine1IsEmpty = false;

        // Mask 0xb covers vm.address (0x1), vm (0x2) and the full bind (0x8). For example, setVm
        // alone gives 0x2 & 0xb = 0x2 and recomputes the address chain, while setClickHandler
        // alone gives 0x4 & 0xb = 0 and skips it.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.address
                    vmAddress = vm.getAddress();
                }
            // Runs even when vmAddress is null, so a null view model drops the observer on the old
            // flow. Otherwise the current flow is observed in slot 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmAddress);


                if (vmAddress != null) {
                    // read vm.address.value
                    vmAddressValue = vmAddress.getValue();
                }


                // read vm.address.value == null
                vmAddressIsNull = (vmAddressValue) == (null);


                if (vmAddressValue != null) {
                    // read vm.address.value.addressLine1
                    vmAddressAddressLine1 = vmAddressValue.getAddressLine1();
                }


                // isEmpty is called only on a non-null line; a null line leaves the flag false.
                if (vmAddressAddressLine1 != null) {
                    // read vm.address.value.addressLine1.isEmpty()
                    vmAddressAddressLine1IsEmpty = vmAddressAddressLine1.isEmpty();
                }


                // read vm.address.value != null
                vmAddressEquals = !vmAddressIsNull;
            // read !vm.address.value.addressLine1.isEmpty()
            androidTextViewVisibilityBooleanVmAddressAddressLine1IsEmpty = !vmAddressAddressLine1IsEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on the full bind. They stay valid across variable
            // changes because they look up the handler on each click.
            this.btnConfirm.setOnClickListener(mCallbackConfirm);
            this.currentLocation.setOnClickListener(mCallbackCurrentLocation);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The button gets true only when vm.address holds a non-null value; the loader
            // receives the raw value, null included.
            com.telrotra.android.kitchen.presentation.adapter.AddressBindingAdaptersKt.enableButton(this.btnConfirm, vmAddressEquals);
            com.telrotra.android.kitchen.presentation.adapter.AddressBindingAdaptersKt.bindAddressLoaderVisibility(this.loadingIndicator, vmAddressValue);
            // The flag is false only when addressLine1 is the empty string. A non-empty line gives
            // true, and a null line also gives true because its isEmpty flag stayed false.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewSoftVisibility(this.txtAddress, androidTextViewVisibilityBooleanVmAddressAddressLine1IsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, vmAddressAddressLine1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.telrotra.android.kitchen.presentation.ui.address.AddressSingleClickHandler clickHandler = mClickHandler;



        // sourceId is the id each OnClickListener received in the constructor: 1 for confirm and 2
        // for current location. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // clickHandler
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // A null handler makes the click a no-op instead of throwing.
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onClick();
                }
                break;
            }
            case 2: {
                // clickHandler
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onCurrentLocationClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.address
        flag 1 (0x2L): vm
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
