/*
 * Exposes final typed references to a password field, a confirm field and the TextInputLayout
 * wrapping each one. The static inflate overloads use ViewDataBinding.inflateInternal with
 * R.layout.fragment_register_password. The bind overloads wrap an existing view. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent(), which is the usual way in.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telrotra.android.core.R;

public abstract class FragmentRegisterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout confirmWrapper;

  @NonNull
  public final EditText fieldConfirm;

  @NonNull
  public final EditText fieldPassword;

  @NonNull
  public final TextInputLayout passwordWrapper;

  /**
   * Views arrive in alphabetical field order: confirmWrapper, fieldConfirm, fieldPassword,
   * passwordWrapper. Each is stored once.
   */
  protected FragmentRegisterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout confirmWrapper, EditText fieldConfirm, EditText fieldPassword, TextInputLayout passwordWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmWrapper = confirmWrapper;
    this.fieldConfirm = fieldConfirm;
    this.fieldPassword = fieldPassword;
    this.passwordWrapper = passwordWrapper;
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component. The parent root is used for attaching or layout parameters according to
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_register_password and returns its binding, typed as this
    // class.
    return ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view tree is returned without a parent.
    return ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_password, null, false, component);
  }

  public static FragmentRegisterPasswordBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_register_password. The layout id tells the
    // library which binding to build.
    return (FragmentRegisterPasswordBinding)bind(component, view, R.layout.fragment_register_password);
  }
}
