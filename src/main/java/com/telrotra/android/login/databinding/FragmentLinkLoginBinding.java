/*
 * Abstract binding for the "check your email" login layout. It exposes the message text and the
 * resend and enter-code buttons, and it holds a LinkLoginHandler, whose setter a concrete subclass
 * supplies. Each inflate and bind helper ends in ViewDataBinding with
 * R.layout.fragment_link_login, and the overloads without a component pass DataBindingUtil's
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
 * Binding for fragment_link_login: the "check your email" text, resend and enter-code buttons.
 */
public abstract class FragmentLinkLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emailLoginText;

  @NonNull
  public final com.google.android.material.button.MaterialButton enterCodeManually;

  @NonNull
  public final com.google.android.material.button.MaterialButton resendEmail;

  /**
   * Written only by the subclass's setHandler. The subclass reads it at click time, so it may be
   * null until a handler is bound.
   */
  @Bindable
  protected com.telrotra.android.login.presentation.ui.LinkLoginHandler mHandler;

  /**
   * The subclass passes views it has already located, plus its observed-field count, which is 0
   * here because nothing is observed.
   */
  protected FragmentLinkLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emailLoginText, com.google.android.material.button.MaterialButton enterCodeManually, com.google.android.material.button.MaterialButton resendEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLoginText = emailLoginText;
    this.enterCodeManually = enterCodeManually;
    this.resendEmail = resendEmail;
  }

  /**
   * Stores the handler that receives the two button clicks.
   */
  public abstract void setHandler(@Nullable com.telrotra.android.login.presentation.ui.LinkLoginHandler handler);

  @Nullable
  public com.telrotra.android.login.presentation.ui.LinkLoginHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentLinkLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkLoginBinding>inflateInternal(inflater, R.layout.fragment_link_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkLoginBinding>inflateInternal(inflater, R.layout.fragment_link_login, null, false, component);
  }

  public static FragmentLinkLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_link_login layout.
    return (FragmentLinkLoginBinding)bind(component, view, R.layout.fragment_link_login);
  }
}

