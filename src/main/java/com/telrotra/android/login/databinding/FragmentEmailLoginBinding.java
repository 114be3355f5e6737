/*
 * Abstract binding for the email-entry login layout. It exposes the email field and its error
 * line, and it holds the bound LoginViewModel, whose setter a concrete subclass supplies. Each
 * inflate and bind helper ends in ViewDataBinding with R.layout.fragment_email_login, and the
 * overloads without a component pass DataBindingUtil's default component.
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
 * Binding for fragment_email_login: the email field and its error line.
 */
public abstract class FragmentEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText emailAddress;

  @NonNull
  public final android.widget.TextView emailError;

  /**
   * Written only by the subclass's setVm. getVm returns it unchanged, so it is null until a view
   * model is bound.
   */
  @Bindable
  protected com.telrotra.android.login.vm.LoginViewModel mVm;

  /**
   * The subclass passes views it has already located, plus its observed-field count, which is 1
   * here.
   */
  protected FragmentEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText emailAddress, android.widget.TextView emailError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailAddress = emailAddress;
    this.emailError = emailError;
  }

  public abstract void setVm(@Nullable com.telrotra.android.login.vm.LoginViewModel vm);

  @Nullable
  public com.telrotra.android.login.vm.LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailLoginBinding>inflateInternal(inflater, R.layout.fragment_email_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailLoginBinding>inflateInternal(inflater, R.layout.fragment_email_login, null, false, component);
  }

  public static FragmentEmailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_email_login layout.
    return (FragmentEmailLoginBinding)bind(component, view, R.layout.fragment_email_login);
  }
}

