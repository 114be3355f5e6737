/*
 * Holds the cardRoot and serviceName views of the hub_service_item_small layout, the bindable
 * HubServiceItem and HubServiceHandler with abstract setters, and inflate and bind overloads that
 * all end in R.layout.hub_service_item_small. Without a component argument they use
 * DataBindingUtil.getDefaultComponent(), and inflating without a parent leaves the root
 * unattached.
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

public abstract class HubServiceItemSmallBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView serviceName;

  /**
   * The getter returns whatever a subclass setter last stored, or null before the first call.
   */
  @Bindable
  protected HubServiceItem mItem;

  @Bindable
  protected HubServiceHandler mItemHandler;

  /**
   * Only stores the two view references that the subclass hands in; _localFieldCount goes on to
   * ViewDataBinding unchanged.
   */
  protected HubServiceItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * A non-null viewGroup supplies layout parameters, and attachToRoot true also adds the new root
   * to it, as with LayoutInflater.
   */
  @NonNull
  public static HubServiceItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes an explicit DataBindingComponent and is where the three-argument
   * overload ends.
   */
  @Deprecated
  @NonNull
  public static HubServiceItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HubServiceItemSmallBinding>inflateInternal(inflater, R.layout.hub_service_item_small, viewGroup, attachToRoot, component);
  }

  @NonNull
  public static HubServiceItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HubServiceItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return ViewDataBinding.<HubServiceItemSmallBinding>inflateInternal(inflater, R.layout.hub_service_item_small, null, false, component);
  }

  public static HubServiceItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HubServiceItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The general result of ViewDataBinding.bind is cast to this type; the view passed in should
    // come from hub_service_item_small.
    return (HubServiceItemSmallBinding)bind(component, view, R.layout.hub_service_item_small);
  }
}
