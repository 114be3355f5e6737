/*
 * Declares the typed view references of activity_login and the static ways to get a binding for
 * it. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and bind
 * wraps an existing root. Both lead to ActivityLoginBindingImpl, whose constructor fills these
 * final fields from its mapped slots. The layout declares no variables, so this class has no
 * setters or getters, only the view fields.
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
 * Binding for activity_login: app bar, fragment container and the continue button.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final com.google.android.material.button.MaterialButton loginBtnContinue;

  @NonNull
  public final android.widget.FrameLayout loginBtnWrapper;

  /**
   * The layout's root view. ActivityLoginBindingImpl fills it from slot 0 and clears its tag.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * _localFieldCount is the number of observed fields; ActivityLoginBindingImpl passes 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.FrameLayout fragmentContainer, com.google.android.material.button.MaterialButton loginBtnContinue, android.widget.FrameLayout loginBtnWrapper, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.loginBtnContinue = loginBtnContinue;
    this.loginBtnWrapper = loginBtnWrapper;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * root supplies layout params for the inflated view, which is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_login that still carries its layout tag;
   * DataBinderMapperImpl.getDataBinder throws when the tag is missing or different.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the view.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

