/*
 * Declares the binding for the item_cart_pricing layout: a key text view and a value text view
 * backed by one nullable CartItem variable that a concrete subclass writes into them. The inflate
 * overloads build a new view tree from the layout, and the bind overloads wrap an existing view.
 * Each overload without a component forwards DataBindingUtil's default component.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.data.presentationModels.cart.CartItem;

public abstract class ItemCartPricingBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Backing field for the bindable item; only the subclass's setItem assigns it and schedules the
   * views' refresh.
   */
  @Bindable
  protected CartItem mItem;

  protected ItemCartPricingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keyTextView, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyTextView = keyTextView;
    this.valueTextView = valueTextView;
  }

  /**
   * Implementations accept null, which leads to both texts being bound from null.
   */
  public abstract void setItem(@Nullable CartItem item);

  @Nullable
  public CartItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCartPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartPricingBinding>inflateInternal(inflater, R.layout.item_cart_pricing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and attachToRoot false give a detached view without parent layout params.
    return ViewDataBinding.<ItemCartPricingBinding>inflateInternal(inflater, R.layout.item_cart_pricing, null, false, component);
  }

  @NonNull
  public static ItemCartPricingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartPricingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_cart_pricing instead of creating one.
    return (ItemCartPricingBinding)bind(component, view, R.layout.item_cart_pricing);
  }
}
