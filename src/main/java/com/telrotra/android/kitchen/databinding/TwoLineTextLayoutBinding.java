/*
 * Holds typed references to the three views of two_line_text_layout and provides static factories
 * that inflate that layout or bind an existing view to it through ViewDataBinding. It declares no
 * bindable variables, so there is nothing to set on it beyond reaching these views.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;

public abstract class TwoLineTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout unavailableRoot;

  /**
   * _localFieldCount goes to the base class; the three views are stored exactly as passed.
   */
  protected TwoLineTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView, TextView titleTextView,
      ConstraintLayout unavailableRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
    this.unavailableRoot = unavailableRoot;
  }

  @NonNull
  public static TwoLineTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so a component set app-wide through DataBindingUtil
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoLineTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoLineTextLayoutBinding>inflateInternal(inflater, R.layout.two_line_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TwoLineTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoLineTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoLineTextLayoutBinding>inflateInternal(inflater, R.layout.two_line_text_layout, null, false, component);
  }

  @NonNull
  public static TwoLineTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoLineTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, which is why the result is
    // cast to this type.
    return (TwoLineTextLayoutBinding)bind(component, view, R.layout.two_line_text_layout);
  }
}
