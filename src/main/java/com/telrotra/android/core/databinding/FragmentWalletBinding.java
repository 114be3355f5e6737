/*
 * Declares the typed handle to the wallet screen layout. It exposes final references to its views
 * and to two nested code-wallet bindings, plus four bindable inputs: a payment handler, a group
 * handler, a wallet view model and a group-account view model. Subclasses supply the setters for
 * those inputs, and each getter simply returns the last value stored. Every static factory
 * resolves to the fragment_wallet layout. The inflate overloads go through inflateInternal, and
 * the bind overloads go through ViewDataBinding's bind. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telrotra.android.core.R;
import com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler;
import com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel;
import com.telrotra.android.core.presentation.wallet.WalletHandler;
import com.telrotra.android.core.presentation.wallet.WalletViewModel;
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView;

public abstract class FragmentWalletBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView addNewPayment;
    @NonNull
    public final MaterialTextView addNewProfile;
    @NonNull
    public final MaterialTextView addPromoCode;
    @NonNull
    public final BaseRecyclerView cardsList;
    @NonNull
    public final TextView cashAmount;
    /**
     * This nested binding and vouchers are both LayoutCodesWalletBinding instances, so the same
     * included layout is configured twice with different type, icon and count.
     */
    @NonNull
    public final LayoutCodesWalletBinding codePackages;
    @NonNull
    public final TextView telrotraCash;
    @NonNull
    public final TextView paymentMethods;
    @NonNull
    public final TextView paymentProfiles;
    @NonNull
    public final BaseRecyclerView profilesList;
    @NonNull
    public final TextView promoCodes;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final MaterialTextView topUp;
    @NonNull
    public final LayoutCodesWalletBinding vouchers;
    @NonNull
    public final MaterialCardView walletCard;
    /**
     * The handler is held in a protected field so the subclass setter can store it before marking
     * its dirty bit; it stays null until a setter runs.
     */
    @Bindable
    protected WalletHandler mPaymentHandler;
    @Bindable
    protected GroupAccountHandler mGroupHandler;
    @Bindable
    protected WalletViewModel mVm;
    @Bindable
    protected GroupAccountViewModel mActivityVm;

    /**
     * The _localFieldCount argument is the number of observable slots the subclass tracks (the
     * implementation passes 5). The view arguments arrive already cast from the mapped array and
     * are stored unchanged.
     */
    protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialTextView addNewPayment, MaterialTextView addNewProfile, MaterialTextView addPromoCode,
                                    BaseRecyclerView cardsList, TextView cashAmount, LayoutCodesWalletBinding codePackages,
                                    TextView telrotraCash, TextView paymentMethods, TextView paymentProfiles,
                                    BaseRecyclerView profilesList, TextView promoCodes, SwipeRefreshLayout swipeLayout,
                                    MaterialTextView topUp, LayoutCodesWalletBinding vouchers,
                                    MaterialCardView walletCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewPayment = addNewPayment;
        this.addNewProfile = addNewProfile;
        this.addPromoCode = addPromoCode;
        this.cardsList = cardsList;
        this.cashAmount = cashAmount;
        this.codePackages = codePackages;
        this.telrotraCash = telrotraCash;
        this.paymentMethods = paymentMethods;
        this.paymentProfiles = paymentProfiles;
        this.profilesList = profilesList;
        this.promoCodes = promoCodes;
        this.swipeLayout = swipeLayout;
        this.topUp = topUp;
        this.vouchers = vouchers;
        this.walletCard = walletCard;
    }

    /**
     * Implementations store the handler, set its dirty bit, notify the property change and request
     * a rebind, so views update on the next binding pass rather than immediately.
     */
    public abstract void setPaymentHandler(@Nullable WalletHandler PaymentHandler);

    @Nullable
    public WalletHandler getPaymentHandler() {
        // Returns exactly what the last setter stored, including null; it reads no views.
        return mPaymentHandler;
    }

    public abstract void setGroupHandler(@Nullable GroupAccountHandler GroupHandler);

    @Nullable
    public GroupAccountHandler getGroupHandler() {
        return mGroupHandler;
    }

    /**
     * Setting the view model makes the next binding pass re-read each flow it exposes.
     */
    public abstract void setVm(@Nullable WalletViewModel Vm);

    @Nullable
    public WalletViewModel getVm() {
        return mVm;
    }

    public abstract void setActivityVm(@Nullable GroupAccountViewModel ActivityVm);

    @Nullable
    public GroupAccountViewModel getActivityVm() {
        return mActivityVm;
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both forms give the same result unless a custom
        // component is installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_wallet into root, attaching it only when attachToRoot
        // is true, and returns the binding created for that layout.
        return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, which suits callers that add the root view
        // themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
    }

    public static FragmentWalletBinding bind(@NonNull View view) {
        // Binds an existing view tree instead of inflating one, so the view must already come from
        // fragment_wallet.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id passed matching the view's layout, which is why the id
        // is fixed here rather than taken from the caller.
        return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
    }
}
