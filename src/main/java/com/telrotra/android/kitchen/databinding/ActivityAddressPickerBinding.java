/*
 * Exposes the address picker layout's fragment container and offers ways to create the binding.
 * The inflate overloads without a component fall through to the ones that take one, using
 * DataBindingUtil's default component. Those inflate R.layout.activity_address_picker through
 * ViewDataBinding, while bind attaches to a view already inflated from that layout. The concrete
 * subclass supplies the container view through the protected constructor.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;

public abstract class ActivityAddressPickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Stores the container once; it is final and annotated non-null, so callers can use it without
   * checks.
   */
  protected ActivityAddressPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityAddressPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressPickerBinding>inflateInternal(inflater, R.layout.activity_address_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not added to any
    // parent.
    return ViewDataBinding.<ActivityAddressPickerBinding>inflateInternal(inflater, R.layout.activity_address_picker, null, false, component);
  }

  public static ActivityAddressPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressPickerBinding)bind(component, view, R.layout.activity_address_picker);
  }
}
