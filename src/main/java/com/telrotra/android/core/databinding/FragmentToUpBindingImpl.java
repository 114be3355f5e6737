/*
 * Keeps the top-up screen in sync with a WalletTopUpViewModel, a GroupAccountViewModel and a
 * TopUpHandler, over thirteen mapped slots that include a nested payment-types binding. Setters
 * and changes to two observed StateFlows set bits in mDirtyFlags. executeBindings takes and clears
 * those bits, rereads only the affected values, updates the cash title, auto-refill switch and
 * text, package list and scroll behaviour, and then runs the nested binding. The switch listener
 * sends toggles back to the view model through _internalCallbackOnCheckedChanged. The nested
 * binding shares this binding's invalidation, pending checks and lifecycle owner.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

/**
 * Implements the listener interface so that mCallback4 can forward switch events to this binding.
 */
public class FragmentToUpBindingImpl extends FragmentToUpBinding implements com.telrotra.android.core.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, holds one include whose binding is placed at slot 6
        // of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"available_payment_types_list"},
            new int[] {6},
            new int[] {R.layout.available_payment_types_list});
        // Views that have an id but no binding expressions are found by id and placed in slots 7
        // to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 7);
        sViewsWithIds.put(R.id.end_guideline, 8);
        sViewsWithIds.put(R.id.wallet_card, 9);
        sViewsWithIds.put(R.id.cash_amount, 10);
        sViewsWithIds.put(R.id.choose_payment, 11);
        sViewsWithIds.put(R.id.explanation_payment, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;

    public FragmentToUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 12, filled from tags, the include and
        // the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentToUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed slots are walletPackages (0), topUpConfig (1) and the included binding
        // (2), matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.telrotra.android.core.databinding.AvailablePaymentTypesListBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            );
        this.telrotraCash.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.paymentTypesLayout);
        this.toggle.setTag(null);
        this.topUpList.setTag(null);
        this.topUpRoot.setTag(null);
        this.txtAutoRefill.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.telrotra.android.core.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone selects every block in executeBindings, because each mask includes
                // it.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so a full refresh also reaches its views.
        paymentTypesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (paymentTypesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; the casts fail on values of the wrong type.
        if (BR.activityVm == variableId) {
            setActivityVm((com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.telrotra.android.core.presentation.wallet.WalletTopUpViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.telrotra.android.core.presentation.wallet.TopUpHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityVm(@Nullable com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel ActivityVm) {
        this.mActivityVm = ActivityVm;
        synchronized(this) {
            // 0x8 feeds only mask 0x48, the scroll-behaviour block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activityVm);
        super.requestRebind();
    }
    public void setVm(@Nullable com.telrotra.android.core.presentation.wallet.WalletTopUpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 appears in masks 0x71 and 0x52, so a new view model rereads the packages, the
            // item function and the top-up config, and re-registers both flows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.telrotra.android.core.presentation.wallet.TopUpHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x20 appears only in mask 0x71, so a new handler rebinds the package list with the
            // current packages.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same owner as this one.
        this.paymentTypesLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the StateFlows registered in executeBindings; slot 2 is the included
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWalletPackages((kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.wallet.TopUpItem>>) object, fieldId);
            case 1 :
                return onChangeVmTopUpConfig((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.wallet.TopUpConfig>) object, fieldId);
            case 2 :
                return onChangePaymentTypesLayout((com.telrotra.android.core.databinding.AvailablePaymentTypesListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWalletPackages(kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.wallet.TopUpItem>> VmWalletPackages, int fieldId) {
        // Only a whole-value change sets bit 0x1 and returns true, which schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopUpConfig(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.wallet.TopUpConfig> VmTopUpConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentTypesLayout(com.telrotra.android.core.databinding.AvailablePaymentTypesListBinding PaymentTypesLayout, int fieldId) {
        // No mask in executeBindings tests 0x4, so this bit only keeps the binding pending; the
        // included views are refreshed by executeBindingsOn at the end of every pass.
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
        // Flags are taken and zeroed under the lock; changes made during this pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel activityVm = mActivityVm;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.wallet.TopUpConfig> vmTopUpConfig = null;
        kotlin.jvm.functions.Function1 activityVmAnimateAppBar = null;
        com.telrotra.android.core.presentation.wallet.WalletTopUpViewModel vm = mVm;
        com.telrotra.android.core.presentation.wallet.TopUpHandler handler = mHandler;
        java.util.List<com.telrotra.android.core.data.entity.wallet.TopUpItem> vmWalletPackagesGetValue = null;
        boolean vmTopUpConfigIsTopUpEnabled = false;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.wallet.TopUpItem>> vmWalletPackages = null;
        com.telrotra.android.core.data.entity.wallet.TopUpConfig vmTopUpConfigGetValue = null;
        kotlin.jvm.functions.Function1<com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem, java.lang.Integer> vmItem = null;

        // 0x48 means activityVm or a full invalidation; a null view model yields a null
        // animateAppBar function.
        if ((dirtyFlags & 0x48L) != 0) {


                // read activityVm != null
                boolean activityVmJavaLangObjectNull = (activityVm) != (null);


                // read activityVm != null ? activityVm?.animateAppBar : null
                activityVmAnimateAppBar = ((activityVmJavaLangObjectNull) ? (activityVm.getAnimateAppBar()) : (null));
        }
        // 0x73 is the union of the two inner masks.
        if ((dirtyFlags & 0x73L) != 0) {

                // 0x71 means the packages flow, vm, handler or a full invalidation. The handler is
                // included because bindSingleItem takes the list and the handler together.
                if ((dirtyFlags & 0x71L) != 0) {

                        if (vm != null) {
                            // read vm.item
                            vmItem = vm.getItem();
                            // read vm.walletPackages
                            vmWalletPackages = vm.getWalletPackages();
                        }
                    // Also registered with null, so that dropping the view model ends the old
                    // subscription in slot 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmWalletPackages);

                        // read vm.walletPackages.getValue()
                        vmWalletPackagesGetValue = ((vmWalletPackages != null) ? (vmWalletPackages.getValue()) : (null));
                }
                if ((dirtyFlags & 0x52L) != 0) {

                        if (vm != null) {
                            // read vm.topUpConfig
                            vmTopUpConfig = vm.getTopUpConfig();
                        }
                    // Slot 1 is likewise re-registered with the current config flow or with null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmTopUpConfig);

                        // read vm.topUpConfig.getValue()
                        vmTopUpConfigGetValue = ((vmTopUpConfig != null) ? (vmTopUpConfig.getValue()) : (null));

                    // With no view model, flow or config, the flag stays false: the switch is set
                    // unchecked and the refill text receives false.
                    if (vmTopUpConfigGetValue != null) {
                        // read vm.topUpConfig.getValue().getTopUpEnabled()
                        vmTopUpConfigIsTopUpEnabled = vmTopUpConfigGetValue.getTopUpEnabled();
                    }
                }

        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The title string and the switch listener are set only on a full invalidation,
            // because no setter or flow sets 0x40.
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindTelrotraCashTitle(this.telrotraCash, this.telrotraCash.getResources().getString(R.string.cash));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback4, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The listener attached above is already in place, so when this call changes the
            // switch state, CompoundButton reports the change to onAutoRefillCheckedChanged just
            // as it reports a user toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, vmTopUpConfigIsTopUpEnabled);
            // bindRefillText receives the config object itself, which may be null.
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindRefillText(this.txtAutoRefill, vmTopUpConfigGetValue);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.txtAutoRefill, vmTopUpConfigIsTopUpEnabled);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // vmItem, a function from BaseItem to Integer read from the view model, is passed
            // together with the list and the handler.
            com.telrotra.android.core.ui.databinding.RecycleViewBindingKt.bindSingleItem(this.topUpList, vmWalletPackagesGetValue, handler, vmItem);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Rebound when activityVm changes; the function passed may be null.
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.bindCanScrollVertically(this.topUpRoot, activityVmAnimateAppBar);
        }
        // Runs the included binding's pending work after this binding's own views, on every pass.
        executeBindingsOn(paymentTypesLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.telrotra.android.core.presentation.wallet.WalletTopUpViewModel vm = mVm;

        // mVm is read when the event fires, not when the listener was bound, so the current view
        // model receives it; with no view model the toggle is dropped. sourceId is not checked,
        // since only one callback exists.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onAutoRefillCheckedChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.walletPackages
        flag 1 (0x2L): vm.topUpConfig
        flag 2 (0x4L): paymentTypesLayout
        flag 3 (0x8L): activityVm
        flag 4 (0x10L): vm
        flag 5 (0x20L): handler
        flag 6 (0x40L): null
    flag mapping end*/
}
