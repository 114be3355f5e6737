/*
 * Declares the binding for the item_not_deliverable layout: it exposes the city image and name
 * views and holds two bindable values, a CityItem and a CityHandler, whose setters a concrete
 * subclass supplies. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_not_deliverable, so the layout id decides which concrete binding is
 * returned. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.data.presentationModels.feed.CityItem;
import com.telrotra.android.kitchen.presentation.ui.feed.CityHandler;

public abstract class ItemNotDeliverableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCity;

  @NonNull
  public final TextView txtCityName;

  /**
   * Read through getItem but written only by the abstract setItem, so the subclass can mark the
   * item dirty and request a rebind whenever it changes.
   */
  @Bindable
  protected CityItem mItem;

  /**
   * Held next to mItem; the concrete binding reads both when the row is clicked and passes the
   * item to this handler.
   */
  @Bindable
  protected CityHandler mItemHandler;

  protected ItemNotDeliverableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCity, TextView txtCityName) {
    // _localFieldCount is the number of observable fields the subclass watches; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCity = imgCity;
    this.txtCityName = txtCityName;
  }

  public abstract void setItem(@Nullable CityItem Item);

  @Nullable
  public CityItem getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable CityHandler ItemHandler);

  @Nullable
  public CityHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemNotDeliverableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_not_deliverable, root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemNotDeliverableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to it.
    return ViewDataBinding.<ItemNotDeliverableBinding>inflateInternal(inflater, R.layout.item_not_deliverable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotDeliverableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_not_deliverable, null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemNotDeliverableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemNotDeliverableBinding>inflateInternal(inflater, R.layout.item_not_deliverable, null, false, component);
  }

  public static ItemNotDeliverableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static ItemNotDeliverableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_not_deliverable, since bind looks up
    // the binding class by that layout id.
    return (ItemNotDeliverableBinding)bind(component, view, R.layout.item_not_deliverable);
  }
}
