/*
 * Declares the binding for the item_cart_info layout: two text views exposed as final fields and
 * one nullable CartItem variable that a concrete subclass turns into view content. The static
 * inflate overloads build a new view tree from that layout, and the bind overloads wrap a view
 * that already exists. Each overload without a component argument forwards DataBindingUtil's
 * default component to its counterpart.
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

public abstract class ItemCartInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtEstimateDelivery;

  @NonNull
  public final TextView txtTitle;

  /**
   * Backing field for the bindable item; getItem only reads it, and the subclass's setItem is what
   * assigns it and schedules a rebind.
   */
  @Bindable
  protected CartItem mItem;

  protected ItemCartInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtEstimateDelivery, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtEstimateDelivery = txtEstimateDelivery;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations accept null and mark the item dirty so the views refresh on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable CartItem item);

  @Nullable
  public CartItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartInfoBinding>inflateInternal(inflater, R.layout.item_cart_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ItemCartInfoBinding>inflateInternal(inflater, R.layout.item_cart_info, null, false, component);
  }

  @NonNull
  public static ItemCartInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartInfoBinding)bind(component, view, R.layout.item_cart_info);
  }
}
