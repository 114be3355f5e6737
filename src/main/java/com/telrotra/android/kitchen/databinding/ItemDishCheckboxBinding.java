/*
 * Defines the binding for the dish-checkbox layout: public references to a MaterialCheckBox and a
 * price TextView, plus bindable DishItem and DishItemHandler variables whose setters a subclass
 * implements. Static inflate and bind methods resolve R.layout.item_dish_checkbox and cast to this
 * type. The overloads without a component use DataBindingUtil's default component.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.data.presentationModels.dish.DishItem;
import com.telrotra.android.kitchen.presentation.itemHandler.DishItemHandler;

public abstract class ItemDishCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView checkboxPrice;

  @Bindable
  protected DishItem mItem;

  @Bindable
  protected DishItemHandler mItemHandler;

  /**
   * The checkbox and price views arrive already located and are stored in the public fields in
   * argument order.
   */
  protected ItemDishCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox checkbox, TextView checkboxPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.checkboxPrice = checkboxPrice;
  }

  /**
   * The setter is left to the subclass, which must mark the item dirty. getItem returns the last
   * value set, or null.
   */
  public abstract void setItem(@Nullable DishItem item);

  @Nullable
  public DishItem getItem() {
    return mItem;
  }

  /**
   * The handler receives clicks in the subclass. Its getter returns the stored handler, possibly
   * null.
   */
  public abstract void setItemHandler(@Nullable DishItemHandler itemHandler);

  @Nullable
  public DishItemHandler getItemHandler() {
    return mItemHandler;
  }

  /**
   * Inflates a new checkbox row, using root for layout params and adding the view to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemDishCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDishCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDishCheckboxBinding>inflateInternal(inflater, R.layout.item_dish_checkbox, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is returned detached and has no parent layout params.
   */
  @NonNull
  public static ItemDishCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDishCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDishCheckboxBinding>inflateInternal(inflater, R.layout.item_dish_checkbox, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_dish_checkbox instead of inflating a new one.
   */
  public static ItemDishCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDishCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDishCheckboxBinding)bind(component, view, R.layout.item_dish_checkbox);
  }
}
