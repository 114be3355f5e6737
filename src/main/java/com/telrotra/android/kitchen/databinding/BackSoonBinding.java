/*
 * Binding for the back_soon layout that exposes no views and carries a single bindable
 * KitchenItem, which concrete subclasses receive through setItem. Instances come from inflating
 * back_soon or from binding a view already inflated from it. The forms without a component
 * argument use DataBindingUtil's default component, and all forms end in ViewDataBinding's
 * inflateInternal or bind with R.layout.back_soon.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem;

public abstract class BackSoonBinding extends ViewDataBinding {
  /**
   * Protected so that a subclass's setItem can store the value; it starts as null, and getItem
   * returns it exactly as stored.
   */
  @Bindable
  protected KitchenItem mItem;

  protected BackSoonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because storing the item and marking the bindings dirty are left to the concrete
   * subclass; null is accepted.
   */
  public abstract void setItem(@Nullable KitchenItem item);

  @Nullable
  public KitchenItem getItem() {
    return mItem;
  }

  @NonNull
  public static BackSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackSoonBinding>inflateInternal(inflater, R.layout.back_soon, root, attachToRoot, component);
  }

  @NonNull
  public static BackSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<BackSoonBinding>inflateInternal(inflater, R.layout.back_soon, null, false, component);
  }

  public static BackSoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackSoonBinding bind(@NonNull View view, @Nullable Object component) {
    return (BackSoonBinding)bind(component, view, R.layout.back_soon);
  }
}
