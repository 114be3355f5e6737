/*
 * Gives typed access to the code-verification layout: a resend Button, a LinearLayout holder, a
 * title TextView and a PinEntryEditText field. Instances come only from the static inflate and
 * bind factories. These pass R.layout.fragment_verify_code to ViewDataBinding.inflateInternal or
 * bind, and the subclass created there calls the protected constructor with the views it located.
 * The factories without a component argument fill in DataBindingUtil.getDefaultComponent().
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
import com.telrotra.android.core.common.custom.PinEntryEditText;

public abstract class FragmentVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResend;

  @NonNull
  public final LinearLayout holderPhoneCode;

  @NonNull
  public final PinEntryEditText tempCodeField;

  @NonNull
  public final TextView titleText;

  /**
   * Keeps the passed views as final fields; _localFieldCount goes to the base class unchanged.
   */
  protected FragmentVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResend, LinearLayout holderPhoneCode, PinEntryEditText tempCodeField,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResend = btnResend;
    this.holderPhoneCode = holderPhoneCode;
    this.tempCodeField = tempCodeField;
    this.titleText = titleText;
  }

  /**
   * With attachToRoot true the root is added to root immediately; with false, a non-null root only
   * contributes layout params.
   */
  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always returns a detached root: the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_code, null, false, component);
  }

  /**
   * Reuses an already inflated view of this layout instead of inflating again.
   */
  public static FragmentVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which the cast narrows to this
    // type.
    return (FragmentVerifyCodeBinding)bind(component, view, R.layout.fragment_verify_code);
  }
}
