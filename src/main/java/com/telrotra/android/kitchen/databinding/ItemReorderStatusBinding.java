/*
 * Exposes the three views of the item_reorder_status layout (a status icon, a title and a
 * description) along with two bindable variables that drive them: a ReorderItem and a
 * ReorderItemHandler. Callers get an instance through the static inflate or bind methods, which
 * resolve this layout and return the concrete subclass. Data then goes in through setItem and
 * setItemHandler, and the subclass decides when and how the views are refreshed.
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
import com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem;
import com.telrotra.android.kitchen.presentation.itemHandler.ReorderItemHandler;

public abstract class ItemReorderStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusTitle;

  /**
   * Holds the last value passed to setItem; the subclass reads it when rebinding, and getItem
   * returns it unchanged.
   */
  @Bindable
  protected ReorderItem mItem;

  /**
   * Holds the last handler passed to setItemHandler; null until one is set.
   */
  @Bindable
  protected ReorderItemHandler mItemHandler;

  /**
   * The view references arrive already resolved from the inflated layout, so the public fields
   * stay fixed after construction.
   */
  protected ItemReorderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusDescription, ImageView statusIcon, TextView statusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusDescription = statusDescription;
    this.statusIcon = statusIcon;
    this.statusTitle = statusTitle;
  }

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

  /**
   * Uses the default binding component; the inflated view is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemReorderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReorderStatusBinding>inflateInternal(inflater, R.layout.item_reorder_status, root, attachToRoot, component);
  }

  /**
   * With no parent the layout is inflated detached (root null, attachToRoot false), so the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemReorderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReorderStatusBinding>inflateInternal(inflater, R.layout.item_reorder_status, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_reorder_status and casts the result to this type.
   */
  public static ItemReorderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReorderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReorderStatusBinding)bind(component, view, R.layout.item_reorder_status);
  }
}
