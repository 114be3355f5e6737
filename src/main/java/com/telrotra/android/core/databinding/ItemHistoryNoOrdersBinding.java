/*
 * Holds typed references to the four views of the item_history_no_orders layout, created either by
 * inflating that layout or by attaching to a view tree that is already inflated. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding, which builds the concrete instance
 * and fills the final view fields through the protected constructor. No bindable variable is
 * declared, so a created instance only exposes views.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

/**
 * Abstract with a protected constructor, so callers get instances only through the static inflate
 * and bind factories.
 */
public abstract class ItemHistoryNoOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutNoOrders;

  @NonNull
  public final ImageView imageViewOrders;

  @NonNull
  public final TextView textViewAllYourOrderDetails;

  @NonNull
  public final TextView textViewNoPreviousOrders;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which uses it to size its tracking
   * of observable fields.
   */
  protected ItemHistoryNoOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutNoOrders, ImageView imageViewOrders,
      TextView textViewAllYourOrderDetails, TextView textViewNoPreviousOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutNoOrders = constraintLayoutNoOrders;
    this.imageViewOrders = imageViewOrders;
    this.textViewAllYourOrderDetails = textViewAllYourOrderDetails;
    this.textViewNoPreviousOrders = textViewNoPreviousOrders;
  }

  @NonNull
  public static ItemHistoryNoOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component means any DataBindingComponent installed with
    // DataBindingUtil.setDefaultComponent also applies to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemHistoryNoOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemHistoryNoOrdersBinding>inflateInternal(inflater, R.layout.item_history_no_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryNoOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemHistoryNoOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryNoOrdersBinding>inflateInternal(inflater, R.layout.item_history_no_orders, null, false, component);
  }

  @NonNull
  public static ItemHistoryNoOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemHistoryNoOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_history_no_orders layout, because the lookup
    // is keyed on that layout id.
    return (ItemHistoryNoOrdersBinding)bind(component, view, R.layout.item_history_no_orders);
  }
}
