/*
 * Declares the typed handle for the food-item card layout. It exposes public references to the
 * card's image, price and title views and to the back-soon and dish-tag included bindings, plus
 * three bindable inputs: item, item handler and remote config. Callers get an instance from
 * inflate or bind and then call the abstract setters, which the concrete binding implements to
 * store the value and schedule a rebind. The getters only return the stored field. Every factory
 * ends in the data binding library with the item_food layout id.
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

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem;
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig;

public abstract class ItemFoodBinding extends ViewDataBinding {
  @NonNull
  public final BackSoonBinding backSoon;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final DishTagLayoutBinding tag;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected KitchenItem mItem;

  @Bindable
  protected BaseItemHandler mItemHandler;

  @Bindable
  protected KitchenRemoteConfig mRemoteConfig;

  /**
   * The concrete binding resolves each view from the mapped layout and passes it in here;
   * _localFieldCount is the number of observed child slots the base class tracks.
   */
  protected ItemFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackSoonBinding backSoon, ImageView backgroundView, TextView priceView,
      DishTagLayoutBinding tag, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backSoon = backSoon;
    this.backgroundView = backgroundView;
    this.priceView = priceView;
    this.tag = tag;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable KitchenItem item);

  @Nullable
  public KitchenItem getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable BaseItemHandler itemHandler);

  @Nullable
  public BaseItemHandler getItemHandler() {
    return mItemHandler;
  }

  public abstract void setRemoteConfig(@Nullable KitchenRemoteConfig remoteConfig);

  @Nullable
  public KitchenRemoteConfig getRemoteConfig() {
    return mRemoteConfig;
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
    // overloads that take one.
    ItemFoodBinding binding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    return binding;
  }

  @Deprecated
  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemFoodBinding>inflateInternal(inflater, R.layout.item_food, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater) {
    ItemFoodBinding binding = inflate(inflater, DataBindingUtil.getDefaultComponent());
    return binding;
  }

  @Deprecated
  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the card is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemFoodBinding>inflateInternal(inflater, R.layout.item_food, null, false, component);
  }

  @NonNull
  public static ItemFoodBinding bind(@NonNull View view) {
    ItemFoodBinding binding = bind(view, DataBindingUtil.getDefaultComponent());
    return binding;
  }

  @Deprecated
  @NonNull
  public static ItemFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes that view came from item_food.
    return (ItemFoodBinding)bind(component, view, R.layout.item_food);
  }
}
