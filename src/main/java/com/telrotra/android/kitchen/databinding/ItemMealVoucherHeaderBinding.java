package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;

/**
 * Binding for R.layout.item_meal_voucher_header. It exposes a single ImageView, voucher, and
 * declares no bindable variables, so nothing is ever set through setVariable.
 */
public abstract class ItemMealVoucherHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView voucher;

  protected ItemMealVoucherHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView voucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voucher = voucher;
  }

  @NonNull
  public static ItemMealVoucherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root must be non-null here. With attachToRoot true the inflated view is added to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_meal_voucher_header, root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemMealVoucherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMealVoucherHeaderBinding>inflateInternal(inflater, R.layout.item_meal_voucher_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealVoucherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_meal_voucher_header, null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemMealVoucherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout params declared on the layout's root
    // element.
    return ViewDataBinding.<ItemMealVoucherHeaderBinding>inflateInternal(inflater, R.layout.item_meal_voucher_header, null, false, component);
  }

  public static ItemMealVoucherHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static ItemMealVoucherHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated item_meal_voucher_header layout.
    return (ItemMealVoucherHeaderBinding)bind(component, view, R.layout.item_meal_voucher_header);
  }
}
