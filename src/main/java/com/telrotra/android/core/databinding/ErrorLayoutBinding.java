/*
 * Declares the error layout's binding. It exposes a container, an image, a title, a message and an
 * AppCompatButton okBtn. The inflate and bind factories target R.layout.error_layout, and each
 * overload without a component uses DataBindingUtil.getDefaultComponent(). A subclass locates the
 * views and passes them to the constructor.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class ErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout holderError;

  @NonNull
  public final ImageView imgError;

  /**
   * AppCompatButton, not Button, so callers get the AppCompat tinting API on it.
   */
  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtErrorTitle;

  /**
   * Five views follow _localFieldCount in alphabetical field order, and a subclass must match it.
   */
  protected ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout holderError, ImageView imgError, AppCompatButton okBtn, TextView txtErrorMessage, TextView txtErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holderError = holderError;
    this.imgError = imgError;
    this.okBtn = okBtn;
    this.txtErrorMessage = txtErrorMessage;
    this.txtErrorTitle = txtErrorTitle;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates error_layout and returns the binding tied to its root.
    return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, R.layout.error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the root is returned unattached.
    return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, R.layout.error_layout, null, false, component);
  }

  public static ErrorLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view from error_layout; the cast fails for any other layout.
    return (ErrorLayoutBinding)bind(component, view, R.layout.error_layout);
  }
}
