/*
 * Implements the address update binding with six dirty bits in mDirtyFlags, listed in the flag
 * mapping at the end. Three bits track observed StateFlows of the view model (saveEnabled,
 * address, loadingVisibility), one each tracks the vm and clickHandler variables, and one marks
 * the full bind. Setters and flow emissions set bits and request a rebind. executeBindings
 * snapshots and clears the bits, reads only the view model parts whose bits are set, and then
 * drives the update button's progress, enabled state and listener and the instruction field's text
 * callback and content. The single click callback forwards to the handler read at click time.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

public class FragmentAddressUpdateBindingImpl extends FragmentAddressUpdateBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the line view is found by id, in slot 3. Slots 0 to 2 hold the root,
        // editInstruction and btnUpdate, which are found by their binding tags.
        sViewsWithIds.put(R.id.line, 3);
    }
    // views
    @NonNull
    private final com.telrotra.android.core.ui.custom.FitSystemWindowsFrameLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackUpdate;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the full-bind bit
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddressUpdateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddressUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for saveEnabled, 1 for address and 2 for loadingVisibility,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.telrotra.android.core.common.custom.progressbutton.ProgressButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.btnUpdate.setTag(null);
        this.editInstruction.setTag(null);
        this.rootLayout = (com.telrotra.android.core.ui.custom.FitSystemWindowsFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so a later lookup on that view returns this instance.
        setRootTag(root);
        // listeners
        mCallbackUpdate = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which attaches the click listener even if no variable is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone passes every mask in executeBindings (0x2f, 0x29, 0x28, 0x2a, 0x2c and
            // 0x20), so a full bind refreshes everything and reattaches the listener.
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
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.kitchen.vm.AddressUpdateViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.telrotra.android.kitchen.presentation.ui.address.AddressSingleClickHandler) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables by id learns that this
            // layout does not declare that one.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.telrotra.android.kitchen.vm.AddressUpdateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in every mask except 0x20. A new view model therefore rereads all three
            // flows, onTextChange and updateType and re-registers the three observers, but does
            // not reattach the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.address.AddressSingleClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No mask includes 0x10, so assigning a handler only marks bindings pending; clicks
            // read mClickHandler directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot its flow was registered under in executeBindings; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSaveEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAddress((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem>) object, fieldId);
            case 2 :
                return onChangeVmLoadingVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSaveEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmSaveEnabled, int fieldId) {
        // A StateFlow emission arrives as BR._all. Returning true asks the caller to schedule a
        // rebind, and other ids are ignored; the same holds in the two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem> VmAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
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
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSaveEnabledValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmSaveEnabled = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> vmOnTextChange = null;
        com.telrotra.android.kitchen.vm.AddressUpdateViewModel vm = mVm;
        com.telrotra.android.kitchen.data.presentationModels.address.AddressItem vmAddressValue = null;
        java.lang.Boolean vmSaveEnabledValue = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem> vmAddress = null;
        com.telrotra.android.kitchen.presentation.ui.address.update.AddressUpdateType vmUpdateType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityValue = false;
        java.lang.Boolean vmLoadingVisibilityValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmLoadingVisibility = null;
        com.telrotra.android.kitchen.presentation.ui.address.AddressSingleClickHandler clickHandler = mClickHandler;

        // The outer mask 0x2f is the union of the inner ones. For example, a loadingVisibility
        // emission gives 0x4, which passes 0x2f and 0x2c but fails 0x29, 0x28 and 0x2a, so only
        // the progress state is recomputed.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.saveEnabled
                        vmSaveEnabled = vm.getSaveEnabled();
                    }
                // Runs even with a null flow, so a null view model drops the observer on the old
                // saveEnabled flow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmSaveEnabled);


                    if (vmSaveEnabled != null) {
                        // read vm.saveEnabled.value
                        vmSaveEnabledValue = vmSaveEnabled.getValue();
                    }
                // safeUnbox turns a null Boolean, from a null view model or a null value, into
                // false, so the button ends up disabled.
                androidxDatabindingViewDataBindingSafeUnboxVmSaveEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSaveEnabledValue);
            }
            // onTextChange is read as a plain property, not a flow. It is reread only when vm
            // changes or on a full bind.
            if ((dirtyFlags & 0x28L) != 0) {


                    if (vm != null) {
                        // read vm.onTextChange
                        vmOnTextChange = vm.getOnTextChange();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    // updateType is read together with address, so it refreshes on a vm change, an
                    // address emission or a full bind. It is not observed on its own.
                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                        // read vm.updateType
                        vmUpdateType = vm.getUpdateType();
                    }
                // A null view model passes a null flow here, dropping the observer on the old
                // address flow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.value
                        vmAddressValue = vmAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (vm != null) {
                        // read vm.loadingVisibility
                        vmLoadingVisibility = vm.getLoadingVisibility();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmLoadingVisibility);


                    if (vmLoadingVisibility != null) {
                        // read vm.loadingVisibility.value
                        vmLoadingVisibilityValue = vmLoadingVisibility.getValue();
                    }
                // A null loading value unboxes to false.
                androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingVisibilityValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {

            // Runs only for the loadingVisibility, vm or full-bind bits, using the value unboxed
            // above.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindProgress(this.btnUpdate, androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.btnUpdate.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmSaveEnabledValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on the full bind; the listener looks up the handler on each click, so
            // a later setClickHandler needs no reattach.
            this.btnUpdate.setOnClickListener(mCallbackUpdate);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // With no view model, the callback handed to the adapter is null.
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.onTextChange(this.editInstruction, vmOnTextChange);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Passes the address value and updateType together. Both are null when vm is null, and
            // the value is also null while the flow holds none.
            com.telrotra.android.kitchen.presentation.adapter.AddressBindingAdaptersKt.bindAddressInfo(this.editInstruction, vmAddressValue, vmUpdateType);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.telrotra.android.kitchen.presentation.ui.address.AddressSingleClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // clickHandler
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // Only one callback, id 1, exists, so sourceId is not checked. A null handler leaves the
        // click unhandled instead of throwing.
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onClick();
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.saveEnabled
        flag 1 (0x2L): vm.address
        flag 2 (0x4L): vm.loadingVisibility
        flag 3 (0x8L): vm
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): null
    flag mapping end*/
}
