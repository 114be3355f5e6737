/*
 * Holds the amount label and the minus and plus image buttons of the item_dish_select_quantity
 * layout, together with a bindable DishItem and DishItemHandler. The inflate overloads build the
 * binding from that layout resource through ViewDataBinding.inflateInternal, and bind wraps a view
 * that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass implements the abstract setters and decides
 * how a new value reaches the views, while the getters return the last stored value.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.data.presentationModels.dish.DishItem;
import com.telrotra.android.kitchen.presentation.itemHandler.DishItemHandler;

public abstract class ItemDishSelectQuantityBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageButton minusImageView;

  @NonNull
  public final ImageButton plusImageView;

  /**
   * Item whose amount is displayed; it may be null.
   */
  @Bindable
  protected DishItem mItem;

  /**
   * Receives the add and remove clicks; it may be null.
   */
  @Bindable
  protected DishItemHandler mItemHandler;

  /**
   * The three views are resolved from the inflated layout before this constructor runs, and
   * _localFieldCount is passed on unchanged.
   */
  protected ItemDishSelectQuantityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTextView, ImageButton minusImageView,
      ImageButton plusImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.minusImageView = minusImageView;
    this.plusImageView = plusImageView;
  }

  public abstract void setItem(@Nullable DishItem item);

  @Nullable
  public DishItem getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable DishItemHandler itemHandler);

  @Nullable
  public DishItemHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemDishSelectQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDishSelectQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded to inflation as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemDishSelectQuantityBinding>inflateInternal(inflater, R.layout.item_dish_select_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDishSelectQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDishSelectQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned view is detached.
    return ViewDataBinding.<ItemDishSelectQuantityBinding>inflateInternal(inflater, R.layout.item_dish_select_quantity, null, false, component);
  }

  public static ItemDishSelectQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDishSelectQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so view must come from item_dish_select_quantity.
    return (ItemDishSelectQuantityBinding)bind(component, view, R.layout.item_dish_select_quantity);
  }
}
