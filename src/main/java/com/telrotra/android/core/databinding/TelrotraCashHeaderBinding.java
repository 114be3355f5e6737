/*
 * Exposes the views of the cash header layout, a button, a holder LinearLayout and a text view,
 * plus a nested binding for the included cash field layout. Instances come from static inflate or
 * bind methods; those without a component use DataBindingUtil's default one, and inflate without a
 * parent creates the layout detached. No bindable variables are declared, so callers set content
 * by writing to the views directly, including those reached through the nested binding.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

/**
 * Binding for telrotra_cash_header, which includes telrotra_cash_field. Views of the included layout
 * are reached through their own binding.
 */
public abstract class TelrotraCashHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddFunds;

  /**
   * Child binding for the included field layout, so its views are reached as
   * telrotraCashField.txtCash and so on.
   */
  @NonNull
  public final TelrotraCashFieldBinding telrotraCashField;

  /**
   * The LinearLayout at slot 0 of the subclass's bindings array, which is the layout's root.
   */
  @NonNull
  public final LinearLayout telrotraCashHeaderHolder;

  @NonNull
  public final TextView txtReloadAccount;

  /**
   * The _localFieldCount passed up covers the nested field binding, which the subclass tracks as
   * local field 0.
   */
  protected TelrotraCashHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddFunds, TelrotraCashFieldBinding telrotraCashField, LinearLayout telrotraCashHeaderHolder,
      TextView txtReloadAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFunds = btnAddFunds;
    this.telrotraCashField = telrotraCashField;
    this.telrotraCashHeaderHolder = telrotraCashHeaderHolder;
    this.txtReloadAccount = txtReloadAccount;
  }

  @NonNull
  public static TelrotraCashHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, because the new layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelrotraCashHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding already holds its nested field binding, since both are built while this
    // layout is inflated.
    return ViewDataBinding.<TelrotraCashHeaderBinding>inflateInternal(inflater, R.layout.telrotra_cash_header, root, attachToRoot, component);
  }

  @NonNull
  public static TelrotraCashHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelrotraCashHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and attachToRoot false; the caller attaches the returned root.
    return ViewDataBinding.<TelrotraCashHeaderBinding>inflateInternal(inflater, R.layout.telrotra_cash_header, null, false, component);
  }

  public static TelrotraCashHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelrotraCashHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a telrotra_cash_header layout, or the cast fails.
    return (TelrotraCashHeaderBinding)bind(component, view, R.layout.telrotra_cash_header);
  }
}
