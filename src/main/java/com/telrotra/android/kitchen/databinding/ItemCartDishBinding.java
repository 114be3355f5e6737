/*
 * Declares the typed holder for the cart dish row. It exposes fifteen views as final fields, among
 * them the name, description, price and count texts, the meal image, plus and minus buttons, a
 * quantity-picker card, a click area and layout helpers, and it holds the bound CartItem and
 * CartItemHandler. The setters are left abstract so the implementing class can mark the change
 * dirty and rebind. The static factories all inflate or bind item_cart_dish, using
 * DataBindingUtil's default component unless the deprecated overloads are given one.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.data.presentationModels.cart.CartItem;
import com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler;

public abstract class ItemCartDishBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierView;

  /**
   * A separate view, distinct from the root, that receives the row's main click.
   */
  @NonNull
  public final View clickArea;

  @NonNull
  public final TextView foodCount;

  @NonNull
  public final View grayLineView;

  @NonNull
  public final ImageView imgMeal;

  @NonNull
  public final ImageButton minus;

  @NonNull
  public final View minusPadding;

  /**
   * The layout's root view.
   */
  @NonNull
  public final MotionLayout motionRoot;

  @NonNull
  public final ImageButton plus;

  /**
   * Has its own click that opens the quantity picker, apart from the plus and minus buttons.
   */
  @NonNull
  public final MaterialCardView quantityPickerCard;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtMealDescription;

  @NonNull
  public final TextView txtMealName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final Guideline verticalGuideline;

  @Bindable
  protected CartItem mItem;

  @Bindable
  protected CartItemHandler mItemHandler;

  /**
   * The fifteen views come in the same alphabetical order as the fields, so a change to the layout
   * must keep the subclass's argument order matched to this signature.
   */
  protected ItemCartDishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierView, View clickArea, TextView foodCount, View grayLineView, ImageView imgMeal,
      ImageButton minus, View minusPadding, MotionLayout motionRoot, ImageButton plus,
      MaterialCardView quantityPickerCard, Guideline topGuideline, TextView txtMealDescription,
      TextView txtMealName, TextView txtPrice, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierView = barrierView;
    this.clickArea = clickArea;
    this.foodCount = foodCount;
    this.grayLineView = grayLineView;
    this.imgMeal = imgMeal;
    this.minus = minus;
    this.minusPadding = minusPadding;
    this.motionRoot = motionRoot;
    this.plus = plus;
    this.quantityPickerCard = quantityPickerCard;
    this.topGuideline = topGuideline;
    this.txtMealDescription = txtMealDescription;
    this.txtMealName = txtMealName;
    this.txtPrice = txtPrice;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * An implementation must set the item's dirty bit and request a rebind; assigning mItem alone
   * leaves the views unchanged.
   */
  public abstract void setItem(@Nullable CartItem Item);

  @Nullable
  public CartItem getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem, for the click handler.
   */
  public abstract void setItemHandler(@Nullable CartItemHandler ItemHandler);

  @Nullable
  public CartItemHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemCartDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemCartDishBinding>inflateInternal(inflater, R.layout.item_cart_dish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<ItemCartDishBinding>inflateInternal(inflater, R.layout.item_cart_dish, null, false, component);
  }

  @NonNull
  public static ItemCartDishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartDishBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_cart_dish view rather than inflating one, casting the result to this
    // type.
    return (ItemCartDishBinding)bind(component, view, R.layout.item_cart_dish);
  }
}
