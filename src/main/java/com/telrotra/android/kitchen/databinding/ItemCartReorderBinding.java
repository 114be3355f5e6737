/*
 * Declares the binding for the item_cart_reorder layout, exposing a plain View, a meal image and
 * four text views as final fields, plus one nullable CartItem variable for a concrete subclass to
 * bind. The inflate overloads create a new view tree from the layout and the bind overloads wrap
 * an existing view. Overloads without a component argument forward DataBindingUtil's default
 * component to the ones that take it.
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
import com.telrotra.android.kitchen.data.presentationModels.cart.CartItem;

public abstract class ItemCartReorderBinding extends ViewDataBinding {
  @NonNull
  public final View grayLineView;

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
   * Backing field for the bindable item, read by getItem and assigned by the subclass's setItem.
   */
  @Bindable
  protected CartItem mItem;

  /**
   * Views arrive in the order the subclass pulls them from its mapped array, so this parameter
   * order and those slots must stay in step.
   */
  protected ItemCartReorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View grayLineView, ImageView imgMeal, TextView txtMealDescription, TextView txtMealName,
      TextView txtNumOfMeals, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grayLineView = grayLineView;
    this.imgMeal = imgMeal;
    this.txtMealDescription = txtMealDescription;
    this.txtMealName = txtMealName;
    this.txtNumOfMeals = txtNumOfMeals;
    this.txtPrice = txtPrice;
  }

  /**
   * Takes a nullable item; getItem returns whatever was last stored in mItem.
   */
  public abstract void setItem(@Nullable CartItem item);

  @Nullable
  public CartItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCartReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new view is added to root.
    return ViewDataBinding.<ItemCartReorderBinding>inflateInternal(inflater, R.layout.item_cart_reorder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartReorderBinding>inflateInternal(inflater, R.layout.item_cart_reorder, null, false, component);
  }

  @NonNull
  public static ItemCartReorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartReorderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartReorderBinding)bind(component, view, R.layout.item_cart_reorder);
  }
}
