/*
 * Exposes the tag label view and the single Tag variable of the dish_tag_layout layout, and
 * creates bindings for it either by inflating the layout or by binding an already inflated root
 * view. The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the layout id to ViewDataBinding; setItem is
 * left to a subclass that writes mItem and schedules the rebind.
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

import com.telrotra.android.core.data.entity.kitchen.Tag;
import com.telrotra.android.kitchen.R;

public abstract class DishTagLayoutBinding extends ViewDataBinding {
  /**
   * Label that the subclass fills with the tag's text and colours; assigned once in the
   * constructor.
   */
  @NonNull
  public final TextView tagText;

  /**
   * Last tag passed to setItem; null until set, and getItem returns it as stored.
   */
  @Bindable
  protected Tag mItem;

  protected DishTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  public abstract void setItem(@Nullable Tag item);

  @Nullable
  public Tag getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false the parent is used only to build layout parameters for the inflated
   * root.
   */
  @NonNull
  public static DishTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DishTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DishTagLayoutBinding>inflateInternal(inflater, R.layout.dish_tag_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DishTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DishTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DishTagLayoutBinding>inflateInternal(inflater, R.layout.dish_tag_layout, null, false, component);
  }

  public static DishTagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DishTagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DishTagLayoutBinding)bind(component, view, R.layout.dish_tag_layout);
  }
}
