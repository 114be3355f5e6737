/*
 * Holds the two image views of the fragment_access_success layout and offers static factories that
 * either inflate that layout or bind an existing view to it; the access-input binding above keeps
 * one of these as its included successLayout.
 */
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

public abstract class FragmentAccessSuccessBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgTelrotra;

  @NonNull
  public final ImageView imgKitchenLogo;

  /**
   * Passes the local field count to the base class and stores both images as final fields, which
   * are fixed for the binding's lifetime.
   */
  protected FragmentAccessSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTelrotra, ImageView imgKitchenLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTelrotra = imgTelrotra;
    this.imgKitchenLogo = imgKitchenLogo;
  }

  @NonNull
  public static FragmentAccessSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default DataBindingComponent; the deprecated ones take
    // the component explicitly and call inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccessSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessSuccessBinding>inflateInternal(inflater, R.layout.fragment_access_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccessSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccessSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root is returned unattached.
    return ViewDataBinding.<FragmentAccessSuccessBinding>inflateInternal(inflater, R.layout.fragment_access_success, null, false, component);
  }

  public static FragmentAccessSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccessSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree to this layout instead of inflating a new one.
    return (FragmentAccessSuccessBinding)bind(component, view, R.layout.fragment_access_success);
  }
}
