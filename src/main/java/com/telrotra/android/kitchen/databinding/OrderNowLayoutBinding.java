/*
 * Declares the typed view references and the handler and view-model variables for
 * order_now_layout, plus static factories that inflate that layout or bind an existing view to it
 * through ViewDataBinding. Subclasses supply setHandler and setVm, which store into mHandler and
 * mVm and schedule a rebind.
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

import com.google.android.material.card.MaterialCardView;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler;
import com.telrotra.android.kitchen.vm.KitchenFeedViewModel;

public abstract class OrderNowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView orderNowCard;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtOrderNow;

  @NonNull
  public final TextView txtPrice;

  /**
   * Written by the subclass setter; getHandler returns whatever was last set, null included.
   */
  @Bindable
  protected KitchenFeedHandler mHandler;

  @Bindable
  protected KitchenFeedViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass registers; the view arguments
   * are stored as given.
   */
  protected OrderNowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView orderNowCard, TextView txtAddress, TextView txtCount, TextView txtOrderNow,
      TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderNowCard = orderNowCard;
    this.txtAddress = txtAddress;
    this.txtCount = txtCount;
    this.txtOrderNow = txtOrderNow;
    this.txtPrice = txtPrice;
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
  public static OrderNowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so a component set app-wide through DataBindingUtil
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderNowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderNowLayoutBinding>inflateInternal(inflater, R.layout.order_now_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderNowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderNowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderNowLayoutBinding>inflateInternal(inflater, R.layout.order_now_layout, null, false, component);
  }

  @NonNull
  public static OrderNowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderNowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, which is why the result is
    // cast to this type.
    return (OrderNowLayoutBinding)bind(component, view, R.layout.order_now_layout);
  }
}
