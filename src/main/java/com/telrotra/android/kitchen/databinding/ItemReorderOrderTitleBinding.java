/*
 * Declares the binding type for the reorder order-title layout, exposing an order title and an
 * order description text view plus the bindable item and item handler. Implementations supply the
 * two setters; the getters here only return what those setters stored. The static inflate and bind
 * methods resolve to ViewDataBinding using R.layout.item_reorder_order_title, filling in the
 * default component when none is given.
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

public abstract class ItemReorderOrderTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final TextView orderTitle;

  /**
   * Holds the last item given to setItem, or null before any call; the implementation's binding
   * pass reads it.
   */
  @Bindable
  protected ReorderItem mItem;

  @Bindable
  protected ReorderItemHandler mItemHandler;

  /**
   * The implementation passes orderDescription before orderTitle to match this parameter order,
   * not the slot order of the id map.
   */
  protected ItemReorderOrderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView orderDescription, TextView orderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDescription = orderDescription;
    this.orderTitle = orderTitle;
  }

  /**
   * Implementations store the item, flag it as changed and request a rebind.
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
  public static ItemReorderOrderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and forwards to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderOrderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_reorder_order_title and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemReorderOrderTitleBinding>inflateInternal(inflater, R.layout.item_reorder_order_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReorderOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderOrderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the new view is left for the caller to place.
    return ViewDataBinding.<ItemReorderOrderTitleBinding>inflateInternal(inflater, R.layout.item_reorder_order_title, null, false, component);
  }

  public static ItemReorderOrderTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReorderOrderTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_reorder_order_title, since the lookup uses that
    // layout id.
    return (ItemReorderOrderTitleBinding)bind(component, view, R.layout.item_reorder_order_title);
  }
}
