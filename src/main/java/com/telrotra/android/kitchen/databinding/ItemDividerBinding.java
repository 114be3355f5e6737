/*
 * Wraps the item_divider layout, whose root view is kept as frameLayoutDivider. It declares no
 * bindable variables. The inflate overloads build the binding from the layout resource through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemDividerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutDivider;

  /**
   * frameLayoutDivider is resolved from the inflated layout, and _localFieldCount is passed on
   * unchanged.
   */
  protected ItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutDivider = frameLayoutDivider;
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemDividerBinding>inflateInternal(inflater, R.layout.item_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result is detached.
    return ViewDataBinding.<ItemDividerBinding>inflateInternal(inflater, R.layout.item_divider, null, false, component);
  }

  public static ItemDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so view must come from item_divider.
    return (ItemDividerBinding)bind(component, view, R.layout.item_divider);
  }
}
