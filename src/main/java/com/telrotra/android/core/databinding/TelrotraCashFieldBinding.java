/*
 * Exposes the five views of the cash field layout as public fields and offers static ways to build
 * the binding, either by inflating the layout or by attaching to a view that already holds it.
 * With no bindable variables, the binding is only a typed lookup of views, and callers set content
 * by writing to those views directly. Overloads without a component argument pass
 * DataBindingUtil's default component, and those without a parent inflate with no parent and
 * attachToRoot false.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

/**
 * Binding for the telrotra_cash_field layout. Each public view field is assigned once in the
 * constructor and never reassigned.
 */
public abstract class TelrotraCashFieldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHbz;

  @NonNull
  public final TextView txtAutoReloadStatus;

  @NonNull
  public final TextView txtCash;

  @NonNull
  public final TextView txtTelrotra;

  @NonNull
  public final TextView txtTelrotraCash;

  /**
   * Protected so instances come only from a subclass; the view arguments arrive in the same order
   * as the fields they fill.
   */
  protected TelrotraCashFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHbz, TextView txtAutoReloadStatus, TextView txtCash, TextView txtTelrotra,
      TextView txtTelrotraCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHbz = imgHbz;
    this.txtAutoReloadStatus = txtAutoReloadStatus;
    this.txtCash = txtCash;
    this.txtTelrotra = txtTelrotra;
    this.txtTelrotraCash = txtTelrotraCash;
  }

  @NonNull
  public static TelrotraCashFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, because the new layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelrotraCashFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TelrotraCashFieldBinding>inflateInternal(inflater, R.layout.telrotra_cash_field, root, attachToRoot, component);
  }

  @NonNull
  public static TelrotraCashFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates detached; the caller adds the returned root
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelrotraCashFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TelrotraCashFieldBinding>inflateInternal(inflater, R.layout.telrotra_cash_field, null, false, component);
  }

  public static TelrotraCashFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelrotraCashFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a telrotra_cash_field layout for the cast to hold.
    return (TelrotraCashFieldBinding)bind(component, view, R.layout.telrotra_cash_field);
  }
}
