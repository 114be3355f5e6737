/*
 * Declares the binding for item_reorder_dish, exposing the meal image and four text views for
 * description, name, meal count and price, and holding one bindable ReorderItem whose setter a
 * concrete subclass supplies. Each inflate and bind overload resolves through
 * R.layout.item_reorder_dish, so that layout id decides which binding is returned. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemReorderDishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMeal;

  @NonNull
  public final TextView txtMealDescription;

  @NonNull
  public final TextView txtMealName;

  @NonNull
  public final TextView txtNumOfMeals;

  @NonNull
  public final TextView txtPrice;

  /**
   * Read by getItem and written only through the abstract setItem, so the subclass decides how a
   * new item is marked for rebinding.
   */
  @Bindable
  protected ReorderItem mItem;

  /**
   * Views arrive in the order image, description, name, count, price; a subclass must pass them in
   * that order, since all but the first share the TextView type and a swap would still compile.
   */
  protected ItemReorderDishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMeal, TextView txtMealDescription, TextView txtMealName, TextView txtNumOfMeals,
      TextView txtPrice) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMeal = imgMeal;
    this.txtMealDescription = txtMealDescription;
    this.txtMealName = txtMealName;
    this.txtNumOfMeals = txtNumOfMeals;
    this.txtPrice = txtPrice;
  }

  public abstract void setItem(@Nullable ReorderItem Item);

  @Nullable
  public ReorderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReorderDishBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout parameters and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_reorder_dish, root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemReorderDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal returns for this view.
    return ViewDataBinding.<ItemReorderDishBinding>inflateInternal(inflater, R.layout.item_reorder_dish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReorderDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_reorder_dish, null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemReorderDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemReorderDishBinding>inflateInternal(inflater, R.layout.item_reorder_dish, null, false, component);
  }

  public static ItemReorderDishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static ItemReorderDishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_reorder_dish, because bind finds the
    // binding class by that layout id.
    return (ItemReorderDishBinding)bind(component, view, R.layout.item_reorder_dish);
  }
}
