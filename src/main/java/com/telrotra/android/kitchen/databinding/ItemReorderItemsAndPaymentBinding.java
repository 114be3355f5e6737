/*
 * Declares the binding type for the reorder items-and-payment layout: it exposes the items title
 * view, keeps the bindable item and item handler for implementations, and leaves both setters
 * abstract. Every static inflate and bind method ends in ViewDataBinding with this layout's
 * resource id, so callers get an instance without naming the implementation. The shorter forms
 * fill in the default binding component and forward to the deprecated forms that take one
 * explicitly.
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
import com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem;
import com.telrotra.android.kitchen.presentation.itemHandler.ReorderItemHandler;

public abstract class ItemReorderItemsAndPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemsTitle;

  /**
   * Written by the implementation's setItem; getItem returns whatever was last set, or null before
   * any set.
   */
  @Bindable
  protected ReorderItem mItem;

  @Bindable
  protected ReorderItemHandler mItemHandler;

  protected ItemReorderItemsAndPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsTitle = itemsTitle;
  }

  /**
   * Implementations store the value and schedule a rebind; the getter below only reads the stored
   * field.
   */
  public abstract void setItem(@Nullable ReorderItem item);

  @Nullable
  public ReorderItem getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable ReorderItemHandler itemHandler);

  @Nullable
  public ReorderItemHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemReorderItemsAndPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so this form behaves like the
    // four-argument one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderItemsAndPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_reorder_items_and_payment, attaches it to root only when
    // attachToRoot is true, and returns the binding for the new view.
    return ViewDataBinding.<ItemReorderItemsAndPaymentBinding>inflateInternal(inflater, R.layout.item_reorder_items_and_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReorderItemsAndPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderItemsAndPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the layout is inflated without a container, so no container
    // layout params are applied to its root.
    return ViewDataBinding.<ItemReorderItemsAndPaymentBinding>inflateInternal(inflater, R.layout.item_reorder_items_and_payment, null, false, component);
  }

  public static ItemReorderItemsAndPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReorderItemsAndPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_reorder_items_and_payment, since
    // bind looks the binding up by that layout id.
    return (ItemReorderItemsAndPaymentBinding)bind(component, view, R.layout.item_reorder_items_and_payment);
  }
}
