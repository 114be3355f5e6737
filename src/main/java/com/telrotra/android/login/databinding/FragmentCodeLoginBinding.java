/*
 * Abstract binding for the code-entry login layout. It exposes the layout's code field, error line
 * and "code sent to" text as final fields, and it holds the bound LoginViewModel, whose setter a
 * concrete subclass supplies. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_code_login, so
 * that layout id decides which concrete binding is returned. The overloads without a component
 * pass DataBindingUtil's default component.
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
 * Binding for fragment_code_login: the code field, its error line and the "code sent to" text.
 */
public abstract class FragmentCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emailCodeText;

  @NonNull
  public final android.widget.TextView errorMessage;

  @NonNull
  public final android.widget.EditText verificationCode;

  /**
   * Only the subclass's setVm writes this field. getVm returns it unchanged, so it is null until a
   * view model is bound.
   */
  @Bindable
  protected com.telrotra.android.login.vm.LoginViewModel mVm;

  /**
   * The subclass passes views it has already located, plus the number of observed fields that
   * ViewDataBinding must track for it. For this layout that number is 1.
   */
  protected FragmentCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emailCodeText, android.widget.TextView errorMessage, android.widget.EditText verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailCodeText = emailCodeText;
    this.errorMessage = errorMessage;
    this.verificationCode = verificationCode;
  }

  public abstract void setVm(@Nullable com.telrotra.android.login.vm.LoginViewModel vm);

  @Nullable
  public com.telrotra.android.login.vm.LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_code_login, null, false, component);
  }

  public static FragmentCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_code_login layout.
    return (FragmentCodeLoginBinding)bind(component, view, R.layout.fragment_code_login);
  }
}

