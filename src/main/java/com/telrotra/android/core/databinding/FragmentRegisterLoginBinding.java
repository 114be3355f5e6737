/*
 * Holds final typed references to the login form's views: the header image, two input wrappers
 * with their fields, and the forgot-password text. The static inflate and bind overloads all lead
 * to ViewDataBinding with R.layout.fragment_register_login. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). A subclass must call the protected
 * constructor with the views in its declared order.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telrotra.android.core.R;

public abstract class FragmentRegisterLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final EditText fieldPassword;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextInputLayout passwordWrapper;

  /**
   * The parameters follow alphabetical field order: btnForgotPassword, emailField, emailWrapper,
   * fieldPassword, headerImage, passwordWrapper. The subclass has to cast its slots to match.
   */
  protected FragmentRegisterLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnForgotPassword, EditText emailField, TextInputLayout emailWrapper, EditText fieldPassword, ImageView headerImage, TextInputLayout passwordWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPassword = btnForgotPassword;
    this.emailField = emailField;
    this.emailWrapper = emailWrapper;
    this.fieldPassword = fieldPassword;
    this.headerImage = headerImage;
    this.passwordWrapper = passwordWrapper;
  }

  @NonNull
  public static FragmentRegisterLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_register_login and returns the binding built for it.
    return ViewDataBinding.<FragmentRegisterLoginBinding>inflateInternal(inflater, R.layout.fragment_register_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the views come back detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<FragmentRegisterLoginBinding>inflateInternal(inflater, R.layout.fragment_register_login, null, false, component);
  }

  public static FragmentRegisterLoginBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of fragment_register_login. The layout id selects
    // which binding is created.
    return (FragmentRegisterLoginBinding)bind(component, view, R.layout.fragment_register_login);
  }
}
