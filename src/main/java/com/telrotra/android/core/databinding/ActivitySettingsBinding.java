/*
 * Declares the settings screen binding: four views of the activity_settings layout, exposed as
 * final fields, plus static factories that either inflate that layout or wrap a view already
 * inflated from it. Each non-deprecated overload forwards to a deprecated one with
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads reach
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_settings.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentSettings;

  @NonNull
  public final LinearLayout settingsHolder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Subclasses call this with views already found in the layout; the fields are final, so a
   * binding never swaps its views.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentSettings, LinearLayout settingsHolder, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentSettings = contentSettings;
    this.settingsHolder = settingsHolder;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag give a detached view hierarchy.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_settings; the cast assumes the binding made for it is of
    // this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
