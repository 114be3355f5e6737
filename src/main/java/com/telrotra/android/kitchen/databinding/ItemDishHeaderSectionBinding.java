/*
 * Defines the binding for the dish header section layout: public sectionDescription and
 * sectionTitle TextViews and bindable DishItem and DishItemHandler variables, with setters left to
 * a subclass. Static inflate and bind methods resolve R.layout.item_dish_header_section and cast
 * to this type. The overloads without a component use DataBindingUtil's default component.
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
import com.telrotra.android.kitchen.data.presentationModels.dish.DishItem;
import com.telrotra.android.kitchen.presentation.itemHandler.DishItemHandler;

public abstract class ItemDishHeaderSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionDescription;

  @NonNull
  public final TextView sectionTitle;

  @Bindable
  protected DishItem mItem;

  @Bindable
  protected DishItemHandler mItemHandler;

  /**
   * The description view comes before the title view in the arguments, so a subclass must pass
   * them in that order.
   */
  protected ItemDishHeaderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sectionDescription, TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionDescription = sectionDescription;
    this.sectionTitle = sectionTitle;
  }

  /**
   * The subclass setter must store the item and schedule a rebind. getItem returns the last value
   * set, or null.
   */
  public abstract void setItem(@Nullable DishItem item);

  @Nullable
  public DishItem getItem() {
    return mItem;
  }

  /**
   * The handler setter is abstract. getItemHandler returns the stored handler, possibly null.
   */
  public abstract void setItemHandler(@Nullable DishItemHandler itemHandler);

  @Nullable
  public DishItemHandler getItemHandler() {
    return mItemHandler;
  }

  /**
   * Inflates a new header row, using root for layout params and adding the view to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemDishHeaderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDishHeaderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDishHeaderSectionBinding>inflateInternal(inflater, R.layout.item_dish_header_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root null and attachToRoot false, so the view comes back detached.
   */
  @NonNull
  public static ItemDishHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDishHeaderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDishHeaderSectionBinding>inflateInternal(inflater, R.layout.item_dish_header_section, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_dish_header_section instead of inflating a new one.
   */
  public static ItemDishHeaderSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDishHeaderSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDishHeaderSectionBinding)bind(component, view, R.layout.item_dish_header_section);
  }
}
