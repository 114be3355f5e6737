/*
 * Holds the title label of the item_dish_title layout and a single bindable DishItem. The static
 * inflate overloads create the binding from that layout resource, and bind wraps a view that is
 * already inflated. Forms without a component argument use DataBindingUtil.getDefaultComponent().
 * A subclass implements setItem and decides how the item reaches the label.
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
import com.telrotra.android.kitchen.data.presentationModels.dish.DishItem;

public abstract class ItemDishTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  /**
   * Last item passed to setItem; it may be null.
   */
  @Bindable
  protected DishItem mItem;

  /**
   * titleTextView is resolved from the inflated layout before it is passed in.
   */
  protected ItemDishTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  public abstract void setItem(@Nullable DishItem item);

  @Nullable
  public DishItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDishTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDishTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded with the meaning they have in LayoutInflater.inflate.
    return ViewDataBinding.<ItemDishTitleBinding>inflateInternal(inflater, R.layout.item_dish_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDishTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDishTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemDishTitleBinding>inflateInternal(inflater, R.layout.item_dish_title, null, false, component);
  }

  public static ItemDishTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDishTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to come from item_dish_title, because the result is cast to this type.
    return (ItemDishTitleBinding)bind(component, view, R.layout.item_dish_title);
  }
}
