/*
 * Declares typed, final references to the email field, its label text and its wrapper, and the
 * static entry points that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_register_forgot_password. The bind
 * overloads attach to a view that was already inflated. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so callers normally use those.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telrotra.android.core.R;

public abstract class FragmentRegisterForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailField;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextInputLayout emailWrapper;

  /**
   * Subclasses pass the views in this exact order (field, text, wrapper). Each is stored once and
   * never reassigned.
   */
  protected FragmentRegisterForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText emailField, TextView emailText, TextInputLayout emailWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailField = emailField;
    this.emailText = emailText;
    this.emailWrapper = emailWrapper;
  }

  @NonNull
  public static FragmentRegisterForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. root is only a parent for layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentRegisterForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned views are not attached to anything.
    return ViewDataBinding.<FragmentRegisterForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_forgot_password, null, false, component);
  }

  public static FragmentRegisterForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from fragment_register_forgot_password. The layout id is
    // passed so the library can pick the matching binding class.
    return (FragmentRegisterForgotPasswordBinding)bind(component, view, R.layout.fragment_register_forgot_password);
  }
}
