/*
 * Declares the past-orders binding as an abstract base. It holds the orders RecyclerView and the
 * binding of the included no-orders layout. Every inflate and bind overload ends at the
 * fragment_past_orders layout, using the default component unless one is given.
 */
package com.telrotra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.R;

/**
 * Binding for fragment_past_orders: the orders list and the "no orders" panel.
 */
public abstract class FragmentPastOrdersBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final com.telrotra.android.core.databinding.ItemHistoryNoOrdersBinding itemHistoryNoOrders;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pastOrdersRecyclerview;

  protected FragmentPastOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telrotra.android.core.databinding.ItemHistoryNoOrdersBinding itemHistoryNoOrders, androidx.recyclerview.widget.RecyclerView pastOrdersRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHistoryNoOrders = itemHistoryNoOrders;
    this.pastOrdersRecyclerview = pastOrdersRecyclerview;
    // Registering the included binding as contained lets it share this binding's lifecycle owner,
    // so its pending bindings run when this one executes.
    setContainedBinding(this.itemHistoryNoOrders);
  }

  @NonNull
  public static FragmentPastOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPastOrdersBinding>inflateInternal(inflater, R.layout.fragment_past_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPastOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout params of the layout's root element are not applied.
    return ViewDataBinding.<FragmentPastOrdersBinding>inflateInternal(inflater, R.layout.fragment_past_orders, null, false, component);
  }

  public static FragmentPastOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_past_orders for this to return its
    // binding.
    return (FragmentPastOrdersBinding)bind(component, view, R.layout.fragment_past_orders);
  }
}

