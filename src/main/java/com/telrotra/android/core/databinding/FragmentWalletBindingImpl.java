/*
 * Implements the wallet screen binding by tracking what changed as bits in a dirty-flag word and
 * redoing only the affected work in executeBindings. Each of the four input setters ORs in its own
 * bit and requests a rebind. Each StateFlow registered during a pass sets a low bit through
 * onFieldChange when it reports a change. A pass snapshots and clears the flags, then reads
 * view-model and handler values only where their masks intersect. It pushes the results into views
 * and into the two nested code-wallet bindings, and finally runs those nested bindings. Four click
 * listeners, each carrying a source id, route through _internalCallbackOnClick to whichever
 * handler is current at click time.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.attachedCode.CodeType;
import com.telrotra.android.core.data.entity.wallet.WalletData;
import com.telrotra.android.core.generated.callback.OnClickListener;
import com.telrotra.android.core.presentation.CoreBindingAdaptersKt;
import com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler;
import com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel;
import com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt;
import com.telrotra.android.core.presentation.wallet.WalletHandler;
import com.telrotra.android.core.presentation.wallet.WalletViewModel;
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView;
import com.telrotra.android.core.ui.databinding.RecycleViewBindingKt;
import com.telrotra.android.core.ui.databinding.ViewBindingKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentWalletBindingImpl extends FragmentWalletBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 17 slots. The two includes sit inside the view at index 2 and receive
        // indexes 12 and 13, both using the layout_codes_wallet layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"layout_codes_wallet", "layout_codes_wallet"},
            new int[] {12, 13},
            new int[] {R.layout.layout_codes_wallet, R.layout.layout_codes_wallet});
        // These three ids have no expressions of their own but still need slots (14 to 16) so the
        // superclass can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_up, 14);
        sViewsWithIds.put(R.id.payment_methods, 15);
        sViewsWithIds.put(R.id.promo_codes, 16);
    }
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * The four listeners are built once in the constructor, and each one forwards to
     * _internalCallbackOnClick with its own source id.
     */
    @Nullable
    private final View.OnClickListener addPaymentClickListener;
    @Nullable
    private final View.OnClickListener addProfileClickListener;
    @Nullable
    private final View.OnClickListener addPromoCodeClickListener;
    @Nullable
    private final View.OnClickListener walletCardClickListener;

    public FragmentWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields are the observable slots 0 to 4 that onFieldChange switches on. Index
        // 13 goes to codePackages and 12 to vouchers, matching the superclass parameter order.
        super(bindingComponent, root, 5
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[11]
            , (BaseRecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (LayoutCodesWalletBinding) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (BaseRecyclerView) bindings[9]
            , (TextView) bindings[16]
            , (SwipeRefreshLayout) bindings[0]
            , (MaterialTextView) bindings[14]
            , (LayoutCodesWalletBinding) bindings[12]
            , (MaterialCardView) bindings[3]
            );
        this.addNewPayment.setTag(null);
        this.addNewProfile.setTag(null);
        this.addPromoCode.setTag(null);
        this.cardsList.setTag(null);
        this.cashAmount.setTag(null);
        // setContainedBinding links the nested binding to this one instead of clearing a tag,
        // because the include is a binding rather than a plain view.
        setContainedBinding(this.codePackages);
        this.telrotraCash.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.paymentProfiles.setTag(null);
        this.profilesList.setTag(null);
        this.swipeLayout.setTag(null);
        setContainedBinding(this.vouchers);
        this.walletCard.setTag(null);
        setRootTag(root);
        // The source ids are 1 for the wallet card, 2 for add payment, 3 for add profile and 4 for
        // add promo code; these numbers must match the cases in _internalCallbackOnClick.
        addPaymentClickListener = new OnClickListener(this, 2);
        addProfileClickListener = new OnClickListener(this, 3);
        addPromoCodeClickListener = new OnClickListener(this, 4);
        walletCardClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x200 (for example 0x270, 0x2d0
                // and 0x300), so this single bit forces every branch to run on the next pass.
                mDirtyFlags = 0x200L;
        }
        // The nested bindings are invalidated too, because they only refresh when
        // executeBindingsOn runs them at the end of a pass.
        vouchers.invalidateAll();
        codePackages.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if either nested binding has unflushed changes, even when this
        // binding's own flags are zero.
        if (vouchers.hasPendingBindings()) {
            return true;
        }
        if (codePackages.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id; an unknown id falls through to false so the caller can
        // tell the variable is not part of this layout.
        if (BR.groupHandler == variableId) {
            setGroupHandler((GroupAccountHandler) variable);
        }
        else if (BR.vm == variableId) {
            setVm((WalletViewModel) variable);
        }
        else if (BR.paymentHandler == variableId) {
            setPaymentHandler((WalletHandler) variable);
        }
        else if (BR.activityVm == variableId) {
            setActivityVm((GroupAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupHandler(@Nullable GroupAccountHandler GroupHandler) {
        this.mGroupHandler = GroupHandler;
        synchronized(this) {
            // Bit 0x20 lies only in mask 0x270, so changing the group handler re-reads the group
            // view layout and rebinds the profiles list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.groupHandler);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable WalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 lies in 0x241, 0x242 and 0x2f0, so a new view model re-reads and
            // re-registers all three of its flows.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPaymentHandler(@Nullable WalletHandler PaymentHandler) {
        this.mPaymentHandler = PaymentHandler;
        synchronized(this) {
            // Bit 0x80 lies in 0x2d0 and 0x280, so the cards list and both nested bindings get the
            // new handler.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.paymentHandler);
        super.requestRebind();
    }
    @Override
    public void setActivityVm(@Nullable GroupAccountViewModel ActivityVm) {
        this.mActivityVm = ActivityVm;
        synchronized(this) {
            // Bit 0x100 lies only in 0x300, which rebinds the scroll behaviour.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.activityVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both nested bindings so that they and this binding share one
        // lifecycle for their observers.
        super.setLifecycleOwner(lifecycleOwner);
        vouchers.setLifecycleOwner(lifecycleOwner);
        codePackages.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 4 are the flows registered under those ids in executeBindings; each
        // handler sets the matching low bit so that only dependent work reruns.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGroupAccountsEnabled((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmRefreshing((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeVouchers((LayoutCodesWalletBinding) object, fieldId);
            case 3 :
                return onChangeCodePackages((LayoutCodesWalletBinding) object, fieldId);
            case 4 :
                return onChangeVmWalletData((StateFlow<WalletData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGroupAccountsEnabled(StateFlow<Boolean> VmGroupAccountsEnabled, int fieldId) {
        // Only an all-properties change marks the flow dirty, and the true result tells the caller
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshing(StateFlow<Boolean> VmRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVouchers(LayoutCodesWalletBinding Vouchers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodePackages(LayoutCodesWalletBinding CodePackages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWalletData(StateFlow<WalletData> VmWalletData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmGroupAccountsEnabledGetValue = false;
        StateFlow<Boolean> vmGroupAccountsEnabled = null;
        boolean vmRefreshingGetValue = false;
        List vmWalletDataGetValueGroupAccounts = null;
        int vmWalletDataGetValueVoucherCount = 0;
        GroupAccountHandler groupHandler = mGroupHandler;
        int vmWalletDataGetValuePackageCount = 0;
        List vmWalletDataGetValuePaymentMethods = null;
        WalletViewModel vm = mVm;
        WalletHandler paymentHandler = mPaymentHandler;
        String vmWalletDataGetValueCashInfo = null;
        GroupAccountViewModel activityVm = mActivityVm;
        Function1 groupHandlerGetGroupViewLayout = null;
        StateFlow<WalletData> vmWalletData = null;
        WalletData vmWalletDataGetValue = null;
        Function1 paymentHandlerGetCardViewLayout = null;
        Function1 activityVmGetAnimateAppBar = null;
        StateFlow<Boolean> vmRefreshing = null;

        // Worked case: when only the wallet data flow changes, dirtyFlags is 0x10. Masks 0x270,
        // 0x2f0, 0x250 and 0x2d0 match, so the group list, counts, cash text and payment methods
        // refresh. Masks 0x241 and 0x242 do not match, so visibility and the refresh state are
        // left alone.
        if ((dirtyFlags & 0x270L) != 0) {
                if (groupHandler != null) {
                    // read groupHandler.groupViewLayout
                    groupHandlerGetGroupViewLayout = groupHandler.getGroupViewLayout();
                }
        }
        if ((dirtyFlags & 0x2f3L) != 0) {
            if ((dirtyFlags & 0x241L) != 0) {
                if (vm != null) {
                    // read vm.groupAccountsEnabled
                    vmGroupAccountsEnabled = vm.getGroupAccountsEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmGroupAccountsEnabled);
                // safeUnbox turns a null value into false, so with no view model the
                // profile-related views get false.
                vmGroupAccountsEnabledGetValue = ViewDataBinding.safeUnbox(vmGroupAccountsEnabled != null ? vmGroupAccountsEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x242L) != 0) {
                if (vm != null) {
                    // read vm.refreshing
                    vmRefreshing = vm.getRefreshing();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmRefreshing);
                // The refresh flag goes through the same null-to-false rule before reaching the
                // swipe layout.
                vmRefreshingGetValue = ViewDataBinding.safeUnbox(vmRefreshing != null ? vmRefreshing.getValue() : null);
            }
            if ((dirtyFlags & 0x2f0L) != 0) {
                if (vm != null) {
                    // read vm.walletData
                    vmWalletData = vm.getWalletData();
                }
                // The flow is re-registered on slot 4 so that its later changes come back through
                // onChangeVmWalletData.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmWalletData);
                        // The current value is read whenever any wallet-data mask matches, and
                        // each branch below then extracts only the fields its own mask needs.
                        if (vmWalletData != null) {
                            // read vm.walletData.value
                            vmWalletDataGetValue = vmWalletData.getValue();
                        }
                if ((dirtyFlags & 0x270L) != 0) {
                        if (vmWalletDataGetValue != null) {
                            // read vm.walletData.value.groupAccounts
                            vmWalletDataGetValueGroupAccounts = vmWalletDataGetValue.getGroupAccounts();
                        }
                }
                // If the value is null, the counts stay 0 and the cash text stays null, and these
                // defaults are what get pushed to the views.
                if ((dirtyFlags & 0x250L) != 0) {
                        if (vmWalletDataGetValue != null) {
                            // read vm.walletData.value.voucherCount
                            vmWalletDataGetValueVoucherCount = vmWalletDataGetValue.getVoucherCount();
                            // read vm.walletData.value.packageCount
                            vmWalletDataGetValuePackageCount = vmWalletDataGetValue.getPackageCount();
                            // read vm.walletData.value.cashInfo
                            vmWalletDataGetValueCashInfo = vmWalletDataGetValue.getCashInfo();
                        }
                }
                if ((dirtyFlags & 0x2d0L) != 0) {
                        if (vmWalletDataGetValue != null) {
                            // read vm.walletData.value.paymentMethods
                            vmWalletDataGetValuePaymentMethods = vmWalletDataGetValue.getPaymentMethods();
                        }
                }
            }
        }
        // The card layout function is needed only by the cards list, so it is read under that
        // list's mask 0x2d0.
        if ((dirtyFlags & 0x2d0L) != 0) {
                if (paymentHandler != null) {
                    // read paymentHandler.cardViewLayout
                    paymentHandlerGetCardViewLayout = paymentHandler.getCardViewLayout();
                }
        }
        if ((dirtyFlags & 0x300L) != 0) {
                if (activityVm != null) {
                    // read activityVm.animateAppBar
                    activityVmGetAnimateAppBar = activityVm.getAnimateAppBar();
                }
        }
        // These run only on a full invalidate: listeners, icons, code types and the cash title
        // never depend on changing inputs.
        if ((dirtyFlags & 0x200L) != 0) {
            this.addNewPayment.setOnClickListener(addPaymentClickListener);
            this.addNewProfile.setOnClickListener(addProfileClickListener);
            this.addPromoCode.setOnClickListener(addPromoCodeClickListener);
            this.codePackages.setDrawableImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_package));
            this.codePackages.setType(CodeType.PACKAGE);
            WalletFragmentBindingAdaptersKt.bindTelrotraCashTitle(this.telrotraCash, this.telrotraCash.getResources().getString(R.string.cash));
            this.vouchers.setDrawableImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_voucher));
            this.vouchers.setType(CodeType.VOUCHER);
            this.walletCard.setOnClickListener(walletCardClickListener);
        }
        // The same group-accounts flag drives all three profile views, so they show and hide
        // together.
        if ((dirtyFlags & 0x241L) != 0) {
            ViewBindingKt.bindViewVisibility(this.addNewProfile, vmGroupAccountsEnabledGetValue);
            ViewBindingKt.bindViewVisibility(this.paymentProfiles, vmGroupAccountsEnabledGetValue);
            ViewBindingKt.bindViewVisibility(this.profilesList, vmGroupAccountsEnabledGetValue);
        }
        if ((dirtyFlags & 0x2d0L) != 0) {
            // The list, handler and layout function are passed together so the adapter can build
            // each item with the current handler.
            RecycleViewBindingKt.bindSingleItem(this.cardsList, vmWalletDataGetValuePaymentMethods, paymentHandler, paymentHandlerGetCardViewLayout);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            TextViewBindingAdapter.setText(this.cashAmount, vmWalletDataGetValueCashInfo);
            this.codePackages.setCount(vmWalletDataGetValuePackageCount);
            this.vouchers.setCount(vmWalletDataGetValueVoucherCount);
        }
        // Only a handler change or a full invalidate reaches here, so both nested bindings always
        // share one payment handler.
        if ((dirtyFlags & 0x280L) != 0) {
            this.codePackages.setPaymentHandler(paymentHandler);
            this.vouchers.setPaymentHandler(paymentHandler);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Passes the function read from activityVm, which is null when no activityVm is set.
            CoreBindingAdaptersKt.bindCanScrollVertically(this.scrollView, activityVmGetAnimateAppBar);
        }
        if ((dirtyFlags & 0x270L) != 0) {
            RecycleViewBindingKt.bindSingleItem(this.profilesList, vmWalletDataGetValueGroupAccounts, groupHandler, groupHandlerGetGroupViewLayout);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // The helper returns its argument unchanged, so the swipe layout gets the unboxed flow
            // value.
            CoreBindingAdaptersKt.bindRefreshingStatus(this.swipeLayout, vmRefreshingVmGetValueFallback(vmRefreshingGetValue));
        }
        // The nested bindings run last so they see the counts, types and handler set earlier in
        // this same pass.
        executeBindingsOn(vouchers);
        executeBindingsOn(codePackages);
    }

    private static boolean vmRefreshingVmGetValueFallback(boolean refreshing) {
        return refreshing;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Wallet card: this fires only when the handler, the view model, its flow and the
            // flow's value are all non-null, and otherwise the click is ignored; the handler
            // receives the current cash info string.
            case 1: {
                // localize variables for thread safety
                WalletHandler paymentHandler = mPaymentHandler;
                WalletViewModel vm = mVm;
                StateFlow<WalletData> vmWalletData = null;
                WalletData vmWalletDataGetValue = null;
                boolean paymentHandlerNotNull = false;
                boolean vmNotNull = false;
                boolean vmWalletDataNotNull = false;
                boolean vmWalletDataGetValueNotNull = false;

                paymentHandlerNotNull = (paymentHandler) != (null);
                vmNotNull = (vm) != (null);
                if ((paymentHandlerNotNull) && (vmNotNull)) {
                    // read vm.walletData
                    vmWalletData = vm.getWalletData();
                    vmWalletDataNotNull = (vmWalletData) != (null);
                    if (vmWalletDataNotNull) {
                        // read vm.walletData.value
                        vmWalletDataGetValue = vmWalletData.getValue();
                        vmWalletDataGetValueNotNull = (vmWalletDataGetValue) != (null);
                        if (vmWalletDataGetValueNotNull) {
                            paymentHandler.oAddFundsClicked(vmWalletDataGetValue.getCashInfo());
                        }
                    }
                }
                break;
            }
            // Add payment: this needs only the payment handler.
            case 2: {
                // localize variables for thread safety
                WalletHandler paymentHandler = mPaymentHandler;
                boolean paymentHandlerNotNull = false;

                paymentHandlerNotNull = (paymentHandler) != (null);
                if (paymentHandlerNotNull) {
                    paymentHandler.onAddPaymentMethodClicked();
                }
                break;
            }
            // Add profile: the view model is needed as well as the group handler, because the
            // callback receives vm.userHasCreditCard().
            case 3: {
                // localize variables for thread safety
                WalletViewModel vm = mVm;
                GroupAccountHandler groupHandler = mGroupHandler;
                boolean groupHandlerNotNull = false;
                boolean vmNotNull = false;

                groupHandlerNotNull = (groupHandler) != (null);
                vmNotNull = (vm) != (null);
                if ((groupHandlerNotNull) && (vmNotNull)) {
                    groupHandler.onCreateGroupAccountClicked(vm.userHasCreditCard());
                }
                break;
            }
            // Add promo code: this needs only the payment handler; the fields are read at click
            // time, so a later setter call changes the target with no rebind.
            case 4: {
                // localize variables for thread safety
                WalletHandler paymentHandler = mPaymentHandler;
                boolean paymentHandlerNotNull = false;

                paymentHandlerNotNull = (paymentHandler) != (null);
                if (paymentHandlerNotNull) {
                    paymentHandler.onAddPromoCodeClicked();
                }
                break;
            }
        }
    }

    /* dirty flags:
        0x1L: vm.groupAccountsEnabled
        0x2L: vm.refreshing
        0x4L: vouchers
        0x8L: codePackages
        0x10L: vm.walletData
        0x20L: groupHandler
        0x40L: vm
        0x80L: paymentHandler
        0x100L: activityVm
        0x200L: one-time bindings set after invalidateAll
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
