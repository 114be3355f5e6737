/*
 * Abstract binding for the main login layout, which holds a Lottie animation, a terms text, and
 * the primary and "other options" buttons. It carries two bindable variables, a LoginHandler that
 * receives clicks and a LoginViewModel that supplies the login type and the options state; the
 * concrete subclass supplies both setters. Each inflate and bind helper ends in ViewDataBinding
 * with R.layout.fragment_login, and the overloads without a component pass DataBindingUtil's
 * default component.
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
 * Binding for fragment_login: the primary login button, "other options", the animation and the terms text.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView loginLottie;

  @NonNull
  public final android.widget.TextView loginTerms;

  @NonNull
  public final com.google.android.material.button.MaterialButton otherLogin;

  @NonNull
  public final com.google.android.material.button.MaterialButton primaryLogin;

  /**
   * Written only by setHandler in the subclass. It is read at click time and may be null.
   */
  @Bindable
  protected com.telrotra.android.login.presentation.ui.LoginHandler mHandler;

  /**
   * Written only by setVm in the subclass. It is read both during rebinds and at click time.
   */
  @Bindable
  protected com.telrotra.android.login.vm.LoginViewModel mVm;

  /**
   * The subclass passes the located views, plus its observed-field count, which is 1 here.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView loginLottie, android.widget.TextView loginTerms, com.google.android.material.button.MaterialButton otherLogin, com.google.android.material.button.MaterialButton primaryLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginLottie = loginLottie;
    this.loginTerms = loginTerms;
    this.otherLogin = otherLogin;
    this.primaryLogin = primaryLogin;
  }

  /**
   * Stores the handler for the primary and other-login buttons.
   */
  public abstract void setHandler(@Nullable com.telrotra.android.login.presentation.ui.LoginHandler handler);

  @Nullable
  public com.telrotra.android.login.presentation.ui.LoginHandler getHandler() {
    return mHandler;
  }

  /**
   * Stores the view model that the next rebind reads.
   */
  public abstract void setVm(@Nullable com.telrotra.android.login.vm.LoginViewModel vm);

  @Nullable
  public com.telrotra.android.login.vm.LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}

