/*
 * Exposes the payment screen's root FrameLayout together with the bindings of four included
 * layouts: cards, business accounts, error and checkout. Callers reach the nested views through
 * those child bindings rather than by id. The fields are final and filled once in the constructor;
 * the subclass registers the children as contained bindings. The inflate and bind overloads all
 * resolve through ViewDataBinding with R.layout.payment_root_layout.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class PaymentRootLayoutBinding extends ViewDataBinding {
  /**
   * This is a child binding rather than a view; the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final BusinessAccountsLayoutBinding businessAccountsLayout;

  @NonNull
  public final CardsLayoutBinding cardsLayout;

  @NonNull
  public final CheckoutLayoutBinding checkoutLayout;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  /**
   * Root view of the layout, held at binding slot 0.
   */
  @NonNull
  public final FrameLayout paymentRoot;

  /**
   * The subclass passes 4 for _localFieldCount, one observed field for each included binding.
   */
  protected PaymentRootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessAccountsLayoutBinding businessAccountsLayout, CardsLayoutBinding cardsLayout,
      CheckoutLayoutBinding checkoutLayout, ErrorLayoutBinding errorLayout,
      FrameLayout paymentRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessAccountsLayout = businessAccountsLayout;
    this.cardsLayout = cardsLayout;
    this.checkoutLayout = checkoutLayout;
    this.errorLayout = errorLayout;
    this.paymentRoot = paymentRoot;
  }

  @NonNull
  public static PaymentRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<PaymentRootLayoutBinding>inflateInternal(inflater, R.layout.payment_root_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached: the root is null and attachToRoot is false.
    return ViewDataBinding.<PaymentRootLayoutBinding>inflateInternal(inflater, R.layout.payment_root_layout, null, false, component);
  }

  @NonNull
  public static PaymentRootLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRootLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a payment_root_layout inflation.
    return (PaymentRootLayoutBinding)bind(component, view, R.layout.payment_root_layout);
  }
}
