/*
 * Holds typed references to the views of the item_voucher layout (a code text, a delete image and
 * a price text) plus two bindable variables, a cart item and its handler, which a subclass pushes
 * into those views. Callers get an instance from the static inflate overloads, which inflate the
 * layout, or from bind, which wraps a view already inflated from that layout. Every path ends in
 * the library's inflateInternal or bind with this layout id. Subclasses implement both setters so
 * that assigning a variable schedules a rebind.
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
import com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler;

public abstract class ItemVoucherBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView price;

  /**
   * Written only by the subclass setter; getItem returns whatever was last set, which may be null.
   */
  @Bindable
  protected CartItem mItem;

  @Bindable
  protected CartItemHandler mItemHandler;

  protected ItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, ImageView delete, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.delete = delete;
    this.price = price;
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

  /**
   * Uses the library's default component and passes root and attachToRoot through, so with
   * attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, null, false, component);
  }

  /**
   * The view must have been inflated from item_voucher for the cast in the two-argument form to
   * hold.
   */
  public static ItemVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoucherBinding)bind(component, view, R.layout.item_voucher);
  }
}
