/*
 * Declares the binding for the item_cart_picker layout: a delivery card and a pickup card, each
 * with a title and an estimate text, plus a background card. It carries two nullable variables,
 * the CartItem that drives what the cards show and the CartItemHandler that receives card clicks,
 * and a concrete subclass implements both setters. The inflate overloads build a new view tree
 * from the layout and the bind overloads wrap an existing one. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.data.presentationModels.cart.CartItem;
import com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler;

public abstract class ItemCartPickerBinding extends ViewDataBinding {
  @NonNull
  public final CardView backgroundView;

  @NonNull
  public final TextView deliveryEstText;

  @NonNull
  public final CardView deliveryHolder;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView pickupEstText;

  @NonNull
  public final CardView pickupHolder;

  @NonNull
  public final TextView pickupText;

  /**
   * Receiver of delivery and pickup clicks; the implementation reads it at click time and ignores
   * clicks while it is null.
   */
  @Bindable
  protected CartItemHandler mItemHandler;

  /**
   * Source of the availability and enabled flags and of the texts for both cards.
   */
  @Bindable
  protected CartItem mItem;

  /**
   * The subclass supplies each view from a fixed slot of its mapped view array, so this parameter
   * order must match those slots.
   */
  protected ItemCartPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView backgroundView, TextView deliveryEstText, CardView deliveryHolder,
      TextView deliveryText, TextView pickupEstText, CardView pickupHolder, TextView pickupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.deliveryEstText = deliveryEstText;
    this.deliveryHolder = deliveryHolder;
    this.deliveryText = deliveryText;
    this.pickupEstText = pickupEstText;
    this.pickupHolder = pickupHolder;
    this.pickupText = pickupText;
  }

  /**
   * Implementations accept null; a null handler leaves card clicks with no effect.
   */
  public abstract void setItemHandler(@Nullable CartItemHandler itemHandler);

  @Nullable
  public CartItemHandler getItemHandler() {
    return mItemHandler;
  }

  public abstract void setItem(@Nullable CartItem item);

  @Nullable
  public CartItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCartPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartPickerBinding>inflateInternal(inflater, R.layout.item_cart_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached view with no parent layout params, since no root is given.
    return ViewDataBinding.<ItemCartPickerBinding>inflateInternal(inflater, R.layout.item_cart_picker, null, false, component);
  }

  @NonNull
  public static ItemCartPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartPickerBinding)bind(component, view, R.layout.item_cart_picker);
  }
}
