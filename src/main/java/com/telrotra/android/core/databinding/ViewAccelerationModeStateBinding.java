/*
 * Gives typed access to the view_acceleration_mode_state layout, which exposes one TextView,
 * txtMode. Callers get an instance in one of two ways: an inflate overload creates the layout, or
 * a bind overload wraps a view that is already inflated. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() to the longer ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class ViewAccelerationModeStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtMode;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected ViewAccelerationModeStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMode = txtMode;
  }

  @NonNull
  public static ViewAccelerationModeStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccelerationModeStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewAccelerationModeStateBinding>inflateInternal(inflater, R.layout.view_acceleration_mode_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccelerationModeStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccelerationModeStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAccelerationModeStateBinding>inflateInternal(inflater, R.layout.view_acceleration_mode_state, null, false, component);
  }

  public static ViewAccelerationModeStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccelerationModeStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from view_acceleration_mode_state, because that
    // layout id is what the lookup uses.
    return (ViewAccelerationModeStateBinding)bind(component, view, R.layout.view_acceleration_mode_state);
  }
}
