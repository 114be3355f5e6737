/*
 * Declares the typed holder for the cart cutlery row: the checkbox, image and two text views as
 * final fields, plus the bound CartItem and CartItemHandler, whose setters the implementing class
 * must provide so that a change also refreshes the views. Every inflate and bind factory ends at
 * the item_cart_cutlery layout. The overloads without a component pass DataBindingUtil's default
 * component, and the deprecated ones take it explicitly.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.data.presentationModels.cart.CartItem;
import com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler;

public abstract class ItemCartCutleryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cutleryCheckbox;

  @NonNull
  public final ImageView cutleryImageView;

  @NonNull
  public final TextView descriptionCutlery;

  @NonNull
  public final TextView titleCutlery;

  @Bindable
  protected CartItem mItem;

  @Bindable
  protected CartItemHandler mItemHandler;

  /**
   * The subclass finds the views and passes them in; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ItemCartCutleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cutleryCheckbox, ImageView cutleryImageView, TextView descriptionCutlery,
      TextView titleCutlery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutleryCheckbox = cutleryCheckbox;
    this.cutleryImageView = cutleryImageView;
    this.descriptionCutlery = descriptionCutlery;
    this.titleCutlery = titleCutlery;
  }

  /**
   * An implementation must store the item and mark it dirty; writing mItem directly would leave
   * the views showing the old item.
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
  public static ItemCartCutleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartCutleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCartCutleryBinding>inflateInternal(inflater, R.layout.item_cart_cutlery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartCutleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartCutleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<ItemCartCutleryBinding>inflateInternal(inflater, R.layout.item_cart_cutlery, null, false, component);
  }

  @NonNull
  public static ItemCartCutleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartCutleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_cart_cutlery view instead of inflating a new one, and casts
    // the result to this type.
    return (ItemCartCutleryBinding)bind(component, view, R.layout.item_cart_cutlery);
  }
}
