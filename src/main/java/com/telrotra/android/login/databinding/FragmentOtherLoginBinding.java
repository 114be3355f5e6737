/*
 * Holds the inflated fragment_other_login layout, its list view and two bindable variables, a
 * LoginItemHandler and a LoginViewModel, which the concrete subclass turns into list content.
 * Callers get an instance from one of the inflate or bind factories, then call setHandler and
 * setVm. The getters only read the protected fields that those setters write. Every factory ends
 * in ViewDataBinding's inflateInternal or bind with the same layout id, and they differ only in
 * parent, attach flag and binding component.
 */
package com.telrotra.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.login.R;

/**
 * Binding for fragment_other_login: the list of the other login types.
 */
public abstract class FragmentOtherLoginBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and never reassigned, so a caller may hold
   * it for the binding's whole life.
   */
  @NonNull
  public final com.telrotra.android.core.shared.recyclerview.BaseRecyclerView otherLoginList;

  @Bindable
  protected com.telrotra.android.login.presentation.ui.LoginItemHandler mHandler;

  @Bindable
  protected com.telrotra.android.login.vm.LoginViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentOtherLoginBindingImpl passes zero.
   */
  protected FragmentOtherLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telrotra.android.core.shared.recyclerview.BaseRecyclerView otherLoginList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherLoginList = otherLoginList;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and schedule a rebind as well as store
   * the value; getHandler returns null until this is called.
   */
  public abstract void setHandler(@Nullable com.telrotra.android.login.presentation.ui.LoginItemHandler handler);

  @Nullable
  public com.telrotra.android.login.presentation.ui.LoginItemHandler getHandler() {
    return mHandler;
  }

  public abstract void setVm(@Nullable com.telrotra.android.login.vm.LoginViewModel vm);

  @Nullable
  public com.telrotra.android.login.vm.LoginViewModel getVm() {
    return mVm;
  }

  /**
   * Resolves the default binding component and delegates; with attachToRoot false, root is used
   * only to size the inflated view's layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentOtherLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherLoginBinding>inflateInternal(inflater, R.layout.fragment_other_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and the layout params in its XML
   * are not resolved against a parent.
   */
  @NonNull
  public static FragmentOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherLoginBinding>inflateInternal(inflater, R.layout.fragment_other_login, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_other_login instead of inflating a new tree.
   */
  public static FragmentOtherLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtherLoginBinding)bind(component, view, R.layout.fragment_other_login);
  }
}

