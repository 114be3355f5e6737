/*
 * Exposes a category shortcut row's icon and name views, with two bindable variables (a
 * DisplayShortcut and a BaseItemHandler) and static factories for the item_category_shortcut
 * layout. Overloads without a component pass DataBindingUtil's default component to deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with the layout id. The setters
 * are abstract; a subclass stores values in the protected fields the getters return and pushes
 * them to the views.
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
import com.telrotra.android.kitchen.data.presentationModels.feed.DisplayShortcut;

public abstract class ItemCategoryShortcutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shortcutIcon;

  @NonNull
  public final TextView shortcutName;

  /**
   * Shortcut shown by the row; it holds Java's default null until a setter writes it.
   */
  @Bindable
  protected DisplayShortcut mItem;

  /**
   * Handler for row events; it holds Java's default null until setItemHandler writes it.
   */
  @Bindable
  protected BaseItemHandler mItemHandler;

  /**
   * Icon and name arrive already located in the inflated layout; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemCategoryShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView shortcutIcon, TextView shortcutName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shortcutIcon = shortcutIcon;
    this.shortcutName = shortcutName;
  }

  public abstract void setItem(@Nullable DisplayShortcut item);

  @Nullable
  public DisplayShortcut getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable BaseItemHandler itemHandler);

  @Nullable
  public BaseItemHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemCategoryShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only lends layout params to the row.
    return ViewDataBinding.<ItemCategoryShortcutBinding>inflateInternal(inflater, R.layout.item_category_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row starts detached.
    return ViewDataBinding.<ItemCategoryShortcutBinding>inflateInternal(inflater, R.layout.item_category_shortcut, null, false, component);
  }

  public static ItemCategoryShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for item_category_shortcut and maps the view's
    // hierarchy onto it before the cast.
    return (ItemCategoryShortcutBinding)bind(component, view, R.layout.item_category_shortcut);
  }
}
