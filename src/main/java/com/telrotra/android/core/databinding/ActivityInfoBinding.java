/*
 * Declares the binding type for the activity_info layout, exposing a next image button, a verify
 * button, a toolbar and a ViewPager2 as final fields. The protected constructor stores the views
 * already located for it. The static inflate and bind methods all use the activity_info layout id,
 * and the forms without a component use DataBindingUtil's default.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telrotra.android.core.R;

public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPagerInfo;

  /**
   * The fields are assigned once from the constructor arguments and are final afterwards.
   */
  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnNext, Button btnVerify, Toolbar toolbar, ViewPager2 viewPagerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnVerify = btnVerify;
    this.toolbar = toolbar;
    this.viewPagerInfo = viewPagerInfo;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into a parent, attaching only if attachToRoot is true, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to activity_info, so the result is always typed as this binding.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root is returned detached for the caller to place.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, component);
  }

  public static ActivityInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_info root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper returns a ViewDataBinding, so the result is cast to this type.
    return (ActivityInfoBinding)bind(component, view, R.layout.activity_info);
  }
}
