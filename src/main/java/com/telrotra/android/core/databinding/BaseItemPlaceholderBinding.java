/*
 * Base binding for the base_item_placeholder layout, exposing no view fields and no variables. It
 * only adds inflate and bind factories that pass R.layout.base_item_placeholder to
 * ViewDataBinding.inflateInternal or bind. The result serves to obtain the root view through the
 * binding.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class BaseItemPlaceholderBinding extends ViewDataBinding {
  /**
   * No view arguments: the implementation keeps the root itself and passes 0 observed fields.
   */
  protected BaseItemPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseItemPlaceholderBinding>inflateInternal(inflater, R.layout.base_item_placeholder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component; the caller attaches the returned root where
   * needed.
   */
  @NonNull
  public static BaseItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseItemPlaceholderBinding>inflateInternal(inflater, R.layout.base_item_placeholder, null, false, component);
  }

  public static BaseItemPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass its own binding component instead of the default
   * one.
   */
  @Deprecated
  public static BaseItemPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseItemPlaceholderBinding)bind(component, view, R.layout.base_item_placeholder);
  }
}
