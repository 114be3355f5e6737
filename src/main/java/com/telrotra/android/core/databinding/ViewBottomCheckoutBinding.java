/*
 * Gives typed access to the view_bottom_checkout layout: title, subscription, price and terms
 * texts, a subscribe button, and two nested bindings for included credit-card layouts. It declares
 * no data variables; ViewBottomCheckoutBindingImpl fills the fields and coordinates the nested
 * bindings. The inflate and bind overloads create or wrap the view tree, and the short forms pass
 * DataBindingUtil's default component to the longer ones.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class ViewBottomCheckoutBinding extends ViewDataBinding {
  /**
   * These fields hold nested bindings rather than views, and the nested bindings' own views belong
   * to the included layouts. The implementation forwards invalidation, pending checks and the
   * lifecycle owner to them.
   */
  @NonNull
  public final CreditCardAddBinding creditCardAddLayout;

  @NonNull
  public final CreditCardRegularBinding creditCardLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final Button subscribeNowBtn;

  @NonNull
  public final TextView subscriptionText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView titleText;

  /**
   * The implementation passes 2 for _localFieldCount, matching the two local field ids its
   * onFieldChange handles.
   */
  protected ViewBottomCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CreditCardAddBinding creditCardAddLayout, CreditCardRegularBinding creditCardLayout,
      TextView priceText, Button subscribeNowBtn, TextView subscriptionText, TextView termsText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardAddLayout = creditCardAddLayout;
    this.creditCardLayout = creditCardLayout;
    this.priceText = priceText;
    this.subscribeNowBtn = subscribeNowBtn;
    this.subscriptionText = subscriptionText;
    this.termsText = termsText;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewBottomCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewBottomCheckoutBinding>inflateInternal(inflater, R.layout.view_bottom_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree with no parent layout parameters, since no root is passed.
    return ViewDataBinding.<ViewBottomCheckoutBinding>inflateInternal(inflater, R.layout.view_bottom_checkout, null, false, component);
  }

  public static ViewBottomCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_bottom_checkout for the cast to succeed.
    return (ViewBottomCheckoutBinding)bind(component, view, R.layout.view_bottom_checkout);
  }
}
