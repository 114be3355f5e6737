/*
 * Exposes the image, name text and root ConstraintLayout of the cash regular layout as typed
 * fields and offers static ways to inflate the layout or attach to an existing view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id; those without a
 * component use DataBindingUtil's default, and those without a parent inflate detached. With no
 * bindable variables, callers fill the views themselves.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

/**
 * Binding for telrotra_cash_regular, holding three views and no bindable variables.
 */
public abstract class TelrotraCashRegularBinding extends ViewDataBinding {
  @NonNull
  public final ImageView telrotraCashImage;

  @NonNull
  public final TextView telrotraCashName;

  @NonNull
  public final ConstraintLayout telrotraCashRoot;

  /**
   * Protected, so instances come from inflate or bind, which create the concrete subclass.
   */
  protected TelrotraCashRegularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView telrotraCashImage, TextView telrotraCashName, ConstraintLayout telrotraCashRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.telrotraCashImage = telrotraCashImage;
    this.telrotraCashName = telrotraCashName;
    this.telrotraCashRoot = telrotraCashRoot;
  }

  @NonNull
  public static TelrotraCashRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new layout is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelrotraCashRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TelrotraCashRegularBinding>inflateInternal(inflater, R.layout.telrotra_cash_regular, root, attachToRoot, component);
  }

  @NonNull
  public static TelrotraCashRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelrotraCashRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a parent are not applied until the caller
    // attaches the root.
    return ViewDataBinding.<TelrotraCashRegularBinding>inflateInternal(inflater, R.layout.telrotra_cash_regular, null, false, component);
  }

  public static TelrotraCashRegularBinding bind(@NonNull View view) {
    // Reuses the views of an already inflated layout rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelrotraCashRegularBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a telrotra_cash_regular layout for the cast to hold.
    return (TelrotraCashRegularBinding)bind(component, view, R.layout.telrotra_cash_regular);
  }
}
