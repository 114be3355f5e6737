/*
 * Exposes the address row layout's pin image and two text views, together with two bindable
 * variables: an AddressItem and a BaseItemHandler. It also offers static factories that inflate or
 * attach that layout. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which hand the item_address layout id to
 * ViewDataBinding.inflateInternal; bind maps an already inflated view the same way. The setters
 * are abstract, so a concrete subclass decides how a new value reaches the views, and the getters
 * return the protected fields that subclass writes.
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

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLocation;

  /**
   * Row model that the subclass reads when binding; it holds Java's default null until setItem
   * writes it.
   */
  @Bindable
  protected AddressItem mItem;

  /**
   * Receives row clicks in the subclass; while it is null, clicks are dropped there.
   */
  @Bindable
  protected BaseItemHandler mItemHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views
   * arrive already located in the inflated layout.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPin, TextView txtDescription, TextView txtLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPin = imgPin;
    this.txtDescription = txtDescription;
    this.txtLocation = txtLocation;
  }

  public abstract void setItem(@Nullable AddressItem item);

  @Nullable
  public AddressItem getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable BaseItemHandler itemHandler);

  @Nullable
  public BaseItemHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the given root only supplies layout params and the row is not added
    // to it.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for item_address and maps the given view's hierarchy
    // onto it before the cast.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
