/*
 * Holds typed references to the order_in_progress_layout views: a card container, an icon with its
 * background view, and two text views for order progress and delivery time. It also holds two
 * bindable variables, a feed handler and the kitchen feed view model. setHandler and setVm are
 * left to a subclass, and the getters only return the last stored values. Instances come from the
 * inflate overloads, which inflate the layout, or from bind, which wraps a view already inflated
 * from it; the forms without a component pass the library's default component.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler;
import com.telrotra.android.kitchen.vm.KitchenFeedViewModel;

public abstract class OrderInProgressLayoutBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View iconBackground;

  @NonNull
  public final ImageView orderIcon;

  /**
   * Typed as CardView, so the layout must use a CardView, or a subclass of it, for this id.
   */
  @NonNull
  public final CardView orderInProgressLayout;

  @NonNull
  public final TextView txtDeliveryTime;

  @NonNull
  public final TextView txtOrderProgress;

  /**
   * Null until setHandler runs; written only through the subclass setter.
   */
  @Bindable
  protected KitchenFeedHandler mHandler;

  @Bindable
  protected KitchenFeedViewModel mVm;

  /**
   * The views arrive in the same alphabetical order as the fields, so a subclass must pass them in
   * this order.
   */
  protected OrderInProgressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View iconBackground, ImageView orderIcon,
      CardView orderInProgressLayout, TextView txtDeliveryTime, TextView txtOrderProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBackground = iconBackground;
    this.orderIcon = orderIcon;
    this.orderInProgressLayout = orderInProgressLayout;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtOrderProgress = txtOrderProgress;
  }

  public abstract void setHandler(@Nullable KitchenFeedHandler handler);

  @Nullable
  public KitchenFeedHandler getHandler() {
    return mHandler;
  }

  public abstract void setVm(@Nullable KitchenFeedViewModel vm);

  @Nullable
  public KitchenFeedViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OrderInProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderInProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the fixed layout id; root and attachToRoot pass through unchanged.
    return ViewDataBinding.<OrderInProgressLayoutBinding>inflateInternal(inflater, R.layout.order_in_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderInProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderInProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters until it is added to
    // one.
    return ViewDataBinding.<OrderInProgressLayoutBinding>inflateInternal(inflater, R.layout.order_in_progress_layout, null, false, component);
  }

  public static OrderInProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * order_in_progress_layout.
   */
  @Deprecated
  public static OrderInProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderInProgressLayoutBinding)bind(component, view, R.layout.order_in_progress_layout);
  }
}
