/*
 * Declares the typed binding for the top-up layout: public fields for its views and for a nested
 * payment-types binding, three bindable variables, and static factories that inflate or bind that
 * layout. A subclass supplies the setters and the logic that refreshes the views when those
 * variables change. Callers obtain an instance through inflate or bind and then assign the
 * variables.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telrotra.android.core.R;
import com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel;
import com.telrotra.android.core.presentation.wallet.TopUpHandler;
import com.telrotra.android.core.presentation.wallet.WalletTopUpViewModel;
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView;

public abstract class FragmentToUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView cashAmount;

  @NonNull
  public final TextView choosePayment;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView explanationPayment;

  @NonNull
  public final TextView telrotraCash;

  /**
   * Holds the binding of an included layout rather than a plain view; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final AvailablePaymentTypesListBinding paymentTypesLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final BaseRecyclerView topUpList;

  @NonNull
  public final NestedScrollView topUpRoot;

  @NonNull
  public final TextView txtAutoRefill;

  @NonNull
  public final MaterialCardView walletCard;

  /**
   * The three m-fields are written by the subclass setters and read back by the getters below; any
   * of them may be null.
   */
  @Bindable
  protected GroupAccountViewModel mActivityVm;

  @Bindable
  protected TopUpHandler mHandler;

  @Bindable
  protected WalletTopUpViewModel mVm;

  /**
   * _localFieldCount is the number of observed slots the subclass registers; the view arguments
   * come from its mapped bindings array.
   */
  protected FragmentToUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashAmount, TextView choosePayment, Guideline endGuideline,
      TextView explanationPayment, TextView telrotraCash,
      AvailablePaymentTypesListBinding paymentTypesLayout, Guideline startGuideline,
      SwitchMaterial toggle, BaseRecyclerView topUpList, NestedScrollView topUpRoot,
      TextView txtAutoRefill, MaterialCardView walletCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashAmount = cashAmount;
    this.choosePayment = choosePayment;
    this.endGuideline = endGuideline;
    this.explanationPayment = explanationPayment;
    this.telrotraCash = telrotraCash;
    this.paymentTypesLayout = paymentTypesLayout;
    this.startGuideline = startGuideline;
    this.toggle = toggle;
    this.topUpList = topUpList;
    this.topUpRoot = topUpRoot;
    this.txtAutoRefill = txtAutoRefill;
    this.walletCard = walletCard;
  }

  public abstract void setActivityVm(@Nullable GroupAccountViewModel activityVm);

  public abstract void setHandler(@Nullable TopUpHandler handler);

  public abstract void setVm(@Nullable WalletTopUpViewModel vm);

  @Nullable
  public TopUpHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public WalletTopUpViewModel getVm() {
    return mVm;
  }

  @Nullable
  public GroupAccountViewModel getActivityVm() {
    return mActivityVm;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentToUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_to_up and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentToUpBinding>inflateInternal(inflater, R.layout.fragment_to_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false matches the parent-less overload above.
    return ViewDataBinding.<FragmentToUpBinding>inflateInternal(inflater, R.layout.fragment_to_up, null, false, component);
  }

  @NonNull
  public static FragmentToUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_to_up instead of inflating a new one.
    return (FragmentToUpBinding)bind(component, view, R.layout.fragment_to_up);
  }
}
