/*
 * Holds the cardRoot and serviceName views of the hub_service_item_big layout together with two
 * bound variables, a HubServiceItem and a HubServiceHandler. Instances come from inflate and bind
 * overloads that all end in R.layout.hub_service_item_big. The setters are abstract, and the
 * getters return the protected fields that the subclass writes.
 */
package com.telrotra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.R;
import com.telrotra.android.presentation.hub.data.entity.HubServiceHandler;
import com.telrotra.android.presentation.hub.data.entity.HubServiceItem;

public abstract class HubServiceItemBigBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView serviceName;

  /**
   * Item whose name and icon the subclass shows; when it is null, the subclass passes null text
   * and a null icon to the views.
   */
  @Bindable
  protected HubServiceItem mItem;

  /**
   * HubServiceItemBigBindingImpl reads this when cardRoot is clicked and passes it the current
   * mItem; if it is null, the click is ignored.
   */
  @Bindable
  protected HubServiceHandler mItemHandler;

  /**
   * HubServiceItemBigBindingImpl passes 0 for _localFieldCount, because this layout has no
   * included bindings to observe.
   */
  protected HubServiceItemBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.serviceName = serviceName;
  }

  public abstract void setItem(@Nullable HubServiceItem item);

  public HubServiceItem getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable HubServiceHandler itemHandler);

  public HubServiceHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static HubServiceItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes an explicit DataBindingComponent and is where the three-argument
   * overload ends.
   */
  @Deprecated
  @NonNull
  public static HubServiceItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HubServiceItemBigBinding>inflateInternal(inflater, R.layout.hub_service_item_big, viewGroup, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no parent layout parameters until the caller adds
   * it to one.
   */
  @NonNull
  public static HubServiceItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HubServiceItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HubServiceItemBigBinding>inflateInternal(inflater, R.layout.hub_service_item_big, null, false, component);
  }

  public static HubServiceItemBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HubServiceItemBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The general result of ViewDataBinding.bind is cast to this type; the view passed in should
    // come from hub_service_item_big.
    return (HubServiceItemBigBinding)bind(component, view, R.layout.hub_service_item_big);
  }
}
