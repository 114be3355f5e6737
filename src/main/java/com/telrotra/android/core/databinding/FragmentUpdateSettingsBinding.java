/*
 * Exposes the update-settings layout as typed final fields: a RelativeLayout root, a Material
 * TextInputLayout that wraps an EditText, and an update Button. The static factories are the only
 * way to get an instance. They pass R.layout.fragment_update_settings to
 * ViewDataBinding.inflateInternal or bind, and the concrete subclass built there supplies the four
 * views to the protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telrotra.android.core.R;

public abstract class FragmentUpdateSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final EditText valueEdit;

  @NonNull
  public final TextInputLayout valueLayout;

  /**
   * Only assigns the views; valueEdit and valueLayout arrive as separate references even though
   * one sits inside the other in the layout.
   */
  protected FragmentUpdateSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout parentLayout, Button updateButton, EditText valueEdit,
      TextInputLayout valueLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.updateButton = updateButton;
    this.valueEdit = valueEdit;
    this.valueLayout = valueLayout;
  }

  /**
   * root may be null; with a non-null root and attachToRoot false, root only provides layout
   * params.
   */
  @NonNull
  public static FragmentUpdateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateSettingsBinding>inflateInternal(inflater, R.layout.fragment_update_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the returned root is not yet in any view hierarchy.
    return ViewDataBinding.<FragmentUpdateSettingsBinding>inflateInternal(inflater, R.layout.fragment_update_settings, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of creating new views.
   */
  public static FragmentUpdateSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this binding type.
    return (FragmentUpdateSettingsBinding)bind(component, view, R.layout.fragment_update_settings);
  }
}
