/*
 * Declares the binding for the access-code activity layout, which exposes only a FrameLayout used
 * as a fragment container and has no variables. The inflate overloads and bind all resolve to
 * activity_access_code. The overloads without a component argument pass DataBindingUtil's default
 * component. The deprecated ones take the component explicitly.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;

public abstract class ActivityAccessCodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The container view is resolved by the subclass and stored here once.
   */
  protected ActivityAccessCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityAccessCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccessCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccessCodeBinding>inflateInternal(inflater, R.layout.activity_access_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccessCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccessCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityAccessCodeBinding>inflateInternal(inflater, R.layout.activity_access_code, null, false, component);
  }

  public static ActivityAccessCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccessCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_access_code instead of inflating a new one.
    return (ActivityAccessCodeBinding)bind(component, view, R.layout.activity_access_code);
  }
}
