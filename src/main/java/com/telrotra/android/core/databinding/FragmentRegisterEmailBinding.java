package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telrotra.android.core.R;

/**
 * Holds the views of fragment_register_email by id: the email field, its TextInputLayout wrapper
 * and the parent layout.
 */
public abstract class FragmentRegisterEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailField;

  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * All three views are final and set only here. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentRegisterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailField, TextInputLayout emailWrapper, LinearLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailField = emailField;
    this.emailWrapper = emailWrapper;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in case
   * DataBinding component is used with compileOnly dependency in a java module.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterEmailBinding>inflateInternal(inflater, R.layout.fragment_register_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in case
   * DataBinding component is used with compileOnly dependency in a java module.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentRegisterEmailBinding>inflateInternal(inflater, R.layout.fragment_register_email, null, false, component);
  }

  @NonNull
  public static FragmentRegisterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in case
   * DataBinding component is used with compileOnly dependency in a java module.
   */
  @Deprecated
  public static FragmentRegisterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_register_email layout for the cast to this type to
    // hold.
    return (FragmentRegisterEmailBinding)bind(component, view, R.layout.fragment_register_email);
  }
}
