/*
 * Binds one add-voucher row: an image, a title, and two variables, the CartItem shown and the
 * CartItemHandler that receives clicks. Inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which give the item_add_voucher
 * layout id to ViewDataBinding. The setters are left to a subclass, and the getters return the
 * last value stored, or null before any set.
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

public abstract class ItemAddVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView voucherImage;

  @NonNull
  public final TextView voucherTitle;

  /**
   * Row data, written by the subclass setter and also read when the row is clicked.
   */
  @Bindable
  protected CartItem mItem;

  /**
   * Receiver of row clicks; while it is null, clicks have no effect in the subclass.
   */
  @Bindable
  protected CartItemHandler mItemHandler;

  protected ItemAddVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView voucherImage, TextView voucherTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voucherImage = voucherImage;
    this.voucherTitle = voucherTitle;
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
  public static ItemAddVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a parent such as a list container only shapes the layout parameters
    // of the new row.
    return ViewDataBinding.<ItemAddVoucherBinding>inflateInternal(inflater, R.layout.item_add_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddVoucherBinding>inflateInternal(inflater, R.layout.item_add_voucher, null, false, component);
  }

  public static ItemAddVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_add_voucher layout for the cast to hold.
    return (ItemAddVoucherBinding)bind(component, view, R.layout.item_add_voucher);
  }
}
