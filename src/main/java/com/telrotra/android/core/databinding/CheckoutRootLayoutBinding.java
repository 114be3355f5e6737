/*
 * Declares the checkout root binding. It exposes the root LinearLayout, the price, subscription
 * and terms texts, a ProgressButton, a verification ProgressBar and a summary FrameLayout. Four
 * fields are themselves bindings (CreditCardAddBinding, CreditCardRegularBinding,
 * LayoutPreRideErrorBinding, TelrotraCashRegularBinding), so callers reach their views through a
 * second field access. The static inflate and bind factories all end in inflateInternal or bind
 * with R.layout.checkout_root_layout. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.progressbutton.ProgressButton;

public abstract class CheckoutRootLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkoutRoot;

  /**
   * Nested binding: its own views are reached as creditCardAddLayout.addPaymentMethod and so on,
   * not directly through this class.
   */
  @NonNull
  public final CreditCardAddBinding creditCardAddLayout;

  @NonNull
  public final CreditCardRegularBinding creditCardLayout;

  @NonNull
  public final FrameLayout holderSummary;

  /**
   * Nested binding for the error block, set up alongside this one when the subclass builds it.
   */
  @NonNull
  public final LayoutPreRideErrorBinding preRideError;

  @NonNull
  public final TextView priceText;

  /**
   * ProgressButton is a custom view; the phone dialog binding sets its progress state with a
   * bindProgress adapter.
   */
  @NonNull
  public final ProgressButton subscribeNowBtn;

  @NonNull
  public final TelrotraCashRegularBinding subscriptionTelrotraCashLayout;

  @NonNull
  public final TextView subscriptionText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final ProgressBar verificationProgressBar;

  /**
   * Eleven view and binding arguments follow _localFieldCount in alphabetical order, and any
   * subclass must pass them in that same order.
   */
  protected CheckoutRootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout checkoutRoot, CreditCardAddBinding creditCardAddLayout, CreditCardRegularBinding creditCardLayout, FrameLayout holderSummary, LayoutPreRideErrorBinding preRideError, TextView priceText, ProgressButton subscribeNowBtn, TelrotraCashRegularBinding subscriptionTelrotraCashLayout, TextView subscriptionText, TextView termsText, ProgressBar verificationProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutRoot = checkoutRoot;
    this.creditCardAddLayout = creditCardAddLayout;
    this.creditCardLayout = creditCardLayout;
    this.holderSummary = holderSummary;
    this.preRideError = preRideError;
    this.priceText = priceText;
    this.subscribeNowBtn = subscribeNowBtn;
    this.subscriptionTelrotraCashLayout = subscriptionTelrotraCashLayout;
    this.subscriptionText = subscriptionText;
    this.termsText = termsText;
    this.verificationProgressBar = verificationProgressBar;
  }

  @NonNull
  public static CheckoutRootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutRootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates checkout_root_layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<CheckoutRootLayoutBinding>inflateInternal(inflater, R.layout.checkout_root_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutRootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params from the root element are not applied to a parent.
    return ViewDataBinding.<CheckoutRootLayoutBinding>inflateInternal(inflater, R.layout.checkout_root_layout, null, false, component);
  }

  public static CheckoutRootLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutRootLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from checkout_root_layout; the cast fails if the view came from
    // another layout.
    return (CheckoutRootLayoutBinding)bind(component, view, R.layout.checkout_root_layout);
  }
}
