/*
 * Typed access to the views of the account_switch_layout resource: a SwitchCompat, a CardView
 * background and two image views, personalAccount and businessAccount. The inflate overloads build
 * the view tree from that layout, and bind wraps a tree already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component. Each field is set once in
 * the constructor.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class AccountSwitchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat accountSwitch;

  @NonNull
  public final CardView background;

  @NonNull
  public final AppCompatImageView businessAccount;

  @NonNull
  public final AppCompatImageView personalAccount;

  protected AccountSwitchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat accountSwitch, CardView background, AppCompatImageView businessAccount,
      AppCompatImageView personalAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSwitch = accountSwitch;
    this.background = background;
    this.businessAccount = businessAccount;
    this.personalAccount = personalAccount;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned tree is not
   * yet added to it.
   */
  @NonNull
  public static AccountSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountSwitchLayoutBinding>inflateInternal(inflater, R.layout.account_switch_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static AccountSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountSwitchLayoutBinding>inflateInternal(inflater, R.layout.account_switch_layout, null, false, component);
  }

  @NonNull
  public static AccountSwitchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from account_switch_layout, because the result is cast to
   * this type.
   */
  @Deprecated
  public static AccountSwitchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountSwitchLayoutBinding)bind(component, view, R.layout.account_switch_layout);
  }
}
