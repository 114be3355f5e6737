/*
 * Gives typed access to the two included layouts of address_payment_layout as nested bindings, one
 * for the address details and one for the address-too-far view. Instances come either from
 * inflating that layout or from binding a view already inflated from it. The forms without a
 * component argument use DataBindingUtil's default component, and every form ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.address_payment_layout.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;

public abstract class AddressPaymentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AddressInfoBottomPaymentDialogBinding address;

  @NonNull
  public final AddressTooFarLayoutBinding far;

  /**
   * The fields hold whole bindings rather than views, so callers reach inner views through them,
   * for example address.addressPaymentTextView or far.confirmAddress.
   */
  protected AddressPaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AddressInfoBottomPaymentDialogBinding address, AddressTooFarLayoutBinding far) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.far = far;
  }

  @NonNull
  public static AddressPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressPaymentLayoutBinding>inflateInternal(inflater, R.layout.address_payment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddressPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no attach; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<AddressPaymentLayoutBinding>inflateInternal(inflater, R.layout.address_payment_layout, null, false, component);
  }

  public static AddressPaymentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressPaymentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressPaymentLayoutBinding)bind(component, view, R.layout.address_payment_layout);
  }
}
