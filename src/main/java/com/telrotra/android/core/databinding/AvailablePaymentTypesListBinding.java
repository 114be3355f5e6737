/*
 * Exposes the five image views of the available_payment_types_list layout as final fields, set
 * once by the constructor from the views the implementation resolves. The layout binds no
 * variables, so callers only inflate or bind it and then read or change the image views directly.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.available_payment_types_list, cast to this type.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class AvailablePaymentTypesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAlipay;

  @NonNull
  public final ImageView imgEpay;

  @NonNull
  public final ImageView imgPaypal;

  @NonNull
  public final ImageView imgSamsungPay;

  @NonNull
  public final ImageView imgTinaba;

  /**
   * The implementation picks each argument from its own slot of the bindings array, so the
   * argument order here need not match the slot order.
   */
  protected AvailablePaymentTypesListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAlipay, ImageView imgEpay, ImageView imgPaypal, ImageView imgSamsungPay, ImageView imgTinaba) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAlipay = imgAlipay;
    this.imgEpay = imgEpay;
    this.imgPaypal = imgPaypal;
    this.imgSamsungPay = imgSamsungPay;
    this.imgTinaba = imgTinaba;
  }

  @NonNull
  public static AvailablePaymentTypesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailablePaymentTypesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvailablePaymentTypesListBinding>inflateInternal(inflater, R.layout.available_payment_types_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root gets no layout parameters from a container
   * until it is added to one.
   */
  @NonNull
  public static AvailablePaymentTypesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailablePaymentTypesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AvailablePaymentTypesListBinding>inflateInternal(inflater, R.layout.available_payment_types_list, null, false, component);
  }

  /**
   * Returns a binding for a view that was already inflated from this layout, instead of inflating
   * a new one.
   */
  public static AvailablePaymentTypesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailablePaymentTypesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AvailablePaymentTypesListBinding)bind(component, view, R.layout.available_payment_types_list);
  }
}
