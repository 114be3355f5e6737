/*
 * Binding for the divider_line layout, which exposes no views and no variables, only the ways to
 * obtain one. The overloads without a component pass DataBindingUtil's default component to their
 * deprecated counterparts, which give the layout id to ViewDataBinding to inflate the layout or to
 * bind an existing root view.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;

public abstract class DividerLineBinding extends ViewDataBinding {
  protected DividerLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DividerLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DividerLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DividerLineBinding>inflateInternal(inflater, R.layout.divider_line, root, attachToRoot, component);
  }

  @NonNull
  public static DividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DividerLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the divider's root is created without layout parameters from any
    // parent, and the caller places it.
    return ViewDataBinding.<DividerLineBinding>inflateInternal(inflater, R.layout.divider_line, null, false, component);
  }

  public static DividerLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DividerLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a divider_line layout.
    return (DividerLineBinding)bind(component, view, R.layout.divider_line);
  }
}
