package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;

/**
 * Binding for R.layout.item_no_address_found. It has no view fields and no variables; only the
 * root is mapped.
 */
public abstract class ItemNoAddressFoundBinding extends ViewDataBinding {
  protected ItemNoAddressFoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNoAddressFoundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root must be non-null. Use the parent-less overload when there is no container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_no_address_found, root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemNoAddressFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoAddressFoundBinding>inflateInternal(inflater, R.layout.item_no_address_found, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoAddressFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_no_address_found, null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemNoAddressFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are dropped and the caller must supply them
    // when adding the view.
    return ViewDataBinding.<ItemNoAddressFoundBinding>inflateInternal(inflater, R.layout.item_no_address_found, null, false, component);
  }

  public static ItemNoAddressFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static ItemNoAddressFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from item_no_address_found.
    return (ItemNoAddressFoundBinding)bind(component, view, R.layout.item_no_address_found);
  }
}
