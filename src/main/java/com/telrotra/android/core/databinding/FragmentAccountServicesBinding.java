/*
 * Declares the binding for the services screen, whose layout fragment_account_services holds one
 * info text view and two bindable variables: the GroupAccountViewModel and a ServiceItemHandler.
 * Each variable has an abstract setter and a getter that returns the stored field. The static
 * inflate and bind factories pass the layout id to ViewDataBinding and return the resulting
 * binding.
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

import com.telrotra.android.core.R;
import com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel;
import com.telrotra.android.core.presentation.groupAccount.ServiceItemHandler;

public abstract class FragmentAccountServicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  /**
   * Marked bindable so that changes to activityVm can be announced as a property change.
   * Subclasses assign it directly.
   */
  @Bindable
  protected GroupAccountViewModel mActivityVm;

  /**
   * getItemHandler returns this field as it is, so it reads null until a handler has been stored.
   */
  @Bindable
  protected ServiceItemHandler mItemHandler;

  /**
   * The info view arrives already resolved. _localFieldCount sets how many observable slots the
   * base class reserves.
   */
  protected FragmentAccountServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
  }

  public abstract void setActivityVm(@Nullable GroupAccountViewModel activityVm);

  @Nullable
  public GroupAccountViewModel getActivityVm() {
    return mActivityVm;
  }

  public abstract void setItemHandler(@Nullable ServiceItemHandler itemHandler);

  @Nullable
  public ServiceItemHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static FragmentAccountServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the component overload inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentAccountServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountServicesBinding>inflateInternal(inflater, R.layout.fragment_account_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentAccountServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<FragmentAccountServicesBinding>inflateInternal(inflater, R.layout.fragment_account_services, null, false, component);
  }

  @NonNull
  public static FragmentAccountServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentAccountServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_account_services, cast to this
    // type.
    return (FragmentAccountServicesBinding)bind(component, view, R.layout.fragment_account_services);
  }
}
