/*
 * Holds typed references to the views of the group_accounts_layout layout and supplies static
 * inflate and bind entry points for it. The layout declares no binding variables, so there are no
 * setters. A subclass fills the fields through the protected constructor, and everything else is
 * left to the ViewDataBinding base. The view held in toogleGroupPersonal is the layout's root, so
 * bind expects that container.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.telrotra.android.core.common.custom.AccountSwitch;
import com.telrotra.android.ride.R;

public abstract class GroupAccountsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View accountForeground;

  @NonNull
  public final ImageView arrow;

  /**
   * The layout's root container, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout toogleGroupPersonal;

  @NonNull
  public final Space toogleSpace;

  @NonNull
  public final AccountSwitch toogleView;

  @NonNull
  public final TextView txtAccountType;

  @NonNull
  public final TextView txtPayment;

  /**
   * Each view argument arrives already cast to its type, and the subclass passes a field count of
   * 0 because nothing is observed.
   */
  protected GroupAccountsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accountForeground, ImageView arrow, ConstraintLayout toogleGroupPersonal,
      Space toogleSpace, AccountSwitch toogleView, TextView txtAccountType, TextView txtPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountForeground = accountForeground;
    this.arrow = arrow;
    this.toogleGroupPersonal = toogleGroupPersonal;
    this.toogleSpace = toogleSpace;
    this.toogleView = toogleView;
    this.txtAccountType = txtAccountType;
    this.txtPayment = txtPayment;
  }

  @NonNull
  public static GroupAccountsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that inflates, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupAccountsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupAccountsLayoutBinding>inflateInternal(inflater, R.layout.group_accounts_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GroupAccountsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupAccountsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupAccountsLayoutBinding>inflateInternal(inflater, R.layout.group_accounts_layout, null, false, component);
  }

  @NonNull
  public static GroupAccountsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupAccountsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of group_accounts_layout, whose layout id is
    // passed along with it.
    return (GroupAccountsLayoutBinding)bind(component, view, R.layout.group_accounts_layout);
  }
}
