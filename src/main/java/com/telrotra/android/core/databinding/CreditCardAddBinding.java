/*
 * Abstract binding for the credit_card_add layout, which exposes its single LinearLayout. Each
 * static factory either inflates that layout or attaches to an existing view. Every overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.credit_card_add. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class CreditCardAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPaymentMethod;

  /**
   * The local field count goes unchanged to ViewDataBinding; the concrete subclass supplies it
   * together with the view found for addPaymentMethod.
   */
  protected CreditCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentMethod = addPaymentMethod;
  }

  @NonNull
  public static CreditCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditCardAddBinding>inflateInternal(inflater, R.layout.credit_card_add, root, attachToRoot, component);
  }

  @NonNull
  public static CreditCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new view is not attached anywhere.
    return ViewDataBinding.<CreditCardAddBinding>inflateInternal(inflater, R.layout.credit_card_add, null, false, component);
  }

  public static CreditCardAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the result is cast to this abstract type.
    return (CreditCardAddBinding)bind(component, view, R.layout.credit_card_add);
  }
}
