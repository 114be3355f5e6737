/*
 * Holds the views of the fragment_access_input layout together with two bindable variables, a view
 * model and a handler, and provides the ways to inflate or bind that layout. The views arrive once
 * through the constructor and stay in final fields; successLayout is itself a
 * FragmentAccessSuccessBinding for an included layout rather than a plain view. Setting vm or
 * handler is left to a subclass, while the getters return the last stored value or null.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrotra.android.core.common.custom.progressbutton.ProgressButton;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.common.custom.PinEditText;
import com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.AccessInputHandler;
import com.telrotra.android.kitchen.vm.AccessInputViewModel;

public abstract class FragmentAccessInputBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressButton btnSubmit;

  @NonNull
  public final PinEditText pinEditText;

  /**
   * Nested binding for the included success layout; its own views are reached through it, not
   * through this class.
   */
  @NonNull
  public final FragmentAccessSuccessBinding successLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Protected so a subclass setter can store the model before scheduling a rebind; null until set.
   */
  @Bindable
  protected AccessInputViewModel mVm;

  /**
   * Same contract as mVm: written by the subclass setter and read back unchanged by getHandler.
   */
  @Bindable
  protected AccessInputHandler mHandler;

  protected FragmentAccessInputBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ProgressButton btnSubmit, PinEditText pinEditText, FragmentAccessSuccessBinding successLayout, Toolbar toolbar, TextView txtErrorMessage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.pinEditText = pinEditText;
    this.successLayout = successLayout;
    this.toolbar = toolbar;
    this.txtErrorMessage = txtErrorMessage;
    this.txtTitle = txtTitle;
  }

  public abstract void setVm(@Nullable AccessInputViewModel vm);

  @Nullable
  public AccessInputViewModel getVm() {
    return mVm;
  }

  public abstract void setHandler(@Nullable AccessInputHandler handler);

  @Nullable
  public AccessInputHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentAccessInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates by layout id and creates the concrete binding for it; with
    // attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentAccessInputBinding>inflateInternal(inflater, R.layout.fragment_access_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccessInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessInputBinding>inflateInternal(inflater, R.layout.fragment_access_input, null, false, component);
  }

  public static FragmentAccessInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccessInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_access_input layout for the cast to hold.
    return (FragmentAccessInputBinding)bind(component, view, R.layout.fragment_access_input);
  }
}
