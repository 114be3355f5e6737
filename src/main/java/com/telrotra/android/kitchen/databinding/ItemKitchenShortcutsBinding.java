/*
 * Base binding for item_kitchen_shortcuts. It holds a KitchenItem and a KitchenFeedHandler as
 * bindable variables and exposes no view fields. The subclass implements the setters, while the
 * getters here return the stored fields. The inflate and bind overloads that take no component
 * call the ones that do, using DataBindingUtil's default component, which inflate or bind
 * R.layout.item_kitchen_shortcuts.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem;
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler;

public abstract class ItemKitchenShortcutsBinding extends ViewDataBinding {
  @Bindable
  protected KitchenItem mItem;

  /**
   * Typed as KitchenFeedHandler because the subclass calls its shortcutHandler() while binding.
   */
  @Bindable
  protected KitchenFeedHandler mItemHandler;

  /**
   * _localFieldCount is the number of observed local fields; ItemKitchenShortcutsBindingImpl
   * passes 0.
   */
  protected ItemKitchenShortcutsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable KitchenItem item);

  @Nullable
  public KitchenItem getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable KitchenFeedHandler itemHandler);

  @Nullable
  public KitchenFeedHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemKitchenShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKitchenShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemKitchenShortcutsBinding>inflateInternal(inflater, R.layout.item_kitchen_shortcuts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKitchenShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKitchenShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemKitchenShortcutsBinding>inflateInternal(inflater, R.layout.item_kitchen_shortcuts, null, false, component);
  }

  public static ItemKitchenShortcutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKitchenShortcutsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_kitchen_shortcuts for the cast to succeed.
    return (ItemKitchenShortcutsBinding)bind(component, view, R.layout.item_kitchen_shortcuts);
  }
}
