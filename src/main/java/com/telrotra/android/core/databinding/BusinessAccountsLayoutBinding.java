/*
 * Exposes the views of business_accounts_layout: a RecyclerView named businessAccountsList, the
 * root LinearLayout as businessRoot and a TextView named cancelBusinessButton. There are no bound
 * variables, so callers inflate or bind the layout and then configure these views directly. The
 * inflate and bind overloads pass R.layout.business_accounts_layout to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;

public abstract class BusinessAccountsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView businessAccountsList;

  /**
   * The root view of the layout, the same view passed as the binding's root.
   */
  @NonNull
  public final LinearLayout businessRoot;

  @NonNull
  public final TextView cancelBusinessButton;

  /**
   * The implementation fills businessRoot from slot 0 of its bindings array and the other two from
   * the slots in its id map.
   */
  protected BusinessAccountsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView businessAccountsList, LinearLayout businessRoot, TextView cancelBusinessButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessAccountsList = businessAccountsList;
    this.businessRoot = businessRoot;
    this.cancelBusinessButton = cancelBusinessButton;
  }

  @NonNull
  public static BusinessAccountsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessAccountsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessAccountsLayoutBinding>inflateInternal(inflater, R.layout.business_accounts_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessAccountsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the others pass
   * DataBindingUtil.getDefaultComponent to them.
   */
  @NonNull
  @Deprecated
  public static BusinessAccountsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BusinessAccountsLayoutBinding>inflateInternal(inflater, R.layout.business_accounts_layout, null, false, component);
  }

  public static BusinessAccountsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessAccountsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessAccountsLayoutBinding)bind(component, view, R.layout.business_accounts_layout);
  }
}
