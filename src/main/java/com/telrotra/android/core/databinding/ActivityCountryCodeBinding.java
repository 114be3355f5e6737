/*
 * Exposes the country code screen's app bar, toolbar and its title text, content frame and warning
 * bar as typed fields, with no bindable variables. Callers either inflate activity_country_code
 * through one of four inflate overloads or attach to an existing view with bind. Each path ends in
 * the base class helper with this layout's id, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrotra.android.core.common.custom.MessageBar;

public abstract class ActivityCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentCountryCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MessageBar warningLayout;

  /**
   * The fields are final and set once here, so the references stay fixed for the binding's life.
   */
  protected ActivityCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout contentCountryCode, Toolbar toolbar,
      TextView toolbarTitle, MessageBar warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentCountryCode = contentCountryCode;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, com.telrotra.android.core.R.layout.activity_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the result is a standalone root view.
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, com.telrotra.android.core.R.layout.activity_country_code, null, false, component);
  }

  public static ActivityCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated from activity_country_code instead of inflating a new one; the cast
    // assumes that layout.
    return (ActivityCountryCodeBinding)bind(component, view, com.telrotra.android.core.R.layout.activity_country_code);
  }
}
