/*
 * Exposes the unlimited-delivery cart row's single text view, with two bindable variables (a
 * CartItem and a CartItemHandler) and static factories that inflate or bind the
 * item_cart_unlimited layout. The overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated ones. Those pass the layout id to
 * ViewDataBinding.inflateInternal or bind. The setters are abstract; a subclass stores each value
 * in the protected fields the getters read back and updates the view.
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
import com.telrotra.android.kitchen.data.presentationModels.cart.CartItem;
import com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler;

public abstract class ItemCartUnlimitedBinding extends ViewDataBinding {
  @NonNull
  public final TextView unlimitedText;

  /**
   * Cart row model; the subclass reads its free-delivery flag when binding.
   */
  @Bindable
  protected CartItem mItem;

  /**
   * Handler for the row, written through setItemHandler and returned by getItemHandler.
   */
  @Bindable
  protected CartItemHandler mItemHandler;

  /**
   * The text view arrives already located in the inflated layout; _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected ItemCartUnlimitedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView unlimitedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unlimitedText = unlimitedText;
  }

  public abstract void setItem(@Nullable CartItem item);

  @Nullable
  public CartItem getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable CartItemHandler itemHandler);

  @Nullable
  public CartItemHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemCartUnlimitedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartUnlimitedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the root only provides layout params for the row.
    return ViewDataBinding.<ItemCartUnlimitedBinding>inflateInternal(inflater, R.layout.item_cart_unlimited, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartUnlimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartUnlimitedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row starts detached.
    return ViewDataBinding.<ItemCartUnlimitedBinding>inflateInternal(inflater, R.layout.item_cart_unlimited, null, false, component);
  }

  public static ItemCartUnlimitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartUnlimitedBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class registered for item_cart_unlimited and maps the view's hierarchy
    // onto it before the cast.
    return (ItemCartUnlimitedBinding)bind(component, view, R.layout.item_cart_unlimited);
  }
}
