/*
 * Declares the typed handle for the custom-food card layout. It exposes public references to the
 * background and placeholder images, the MaterialButton, the description and title texts, two
 * guidelines and the included dish-tag binding. It also holds the same three bindable inputs as
 * the plain food card: item, item handler and remote config. The getters return the stored fields,
 * and the setters are left abstract for the concrete binding. The static inflate and bind
 * overloads all end in the data binding library with the item_food_custom layout id; the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem;
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig;

public abstract class ItemFoodCustomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final MaterialButton customFoodBtn;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final Guideline startGuideline;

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
   * Each view reference is final and set once here from arguments the concrete binding supplies;
   * _localFieldCount goes to the base class unchanged.
   */
  protected ItemFoodCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundView, MaterialButton customFoodBtn, TextView descriptionView,
      Guideline endGuideline, ImageView placeholder, Guideline startGuideline,
      DishTagLayoutBinding tag, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.customFoodBtn = customFoodBtn;
    this.descriptionView = descriptionView;
    this.endGuideline = endGuideline;
    this.placeholder = placeholder;
    this.startGuideline = startGuideline;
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
  public static ItemFoodCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root; with false, root only lends its
    // layout parameters.
    ItemFoodCustomBinding binding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    return binding;
  }

  @Deprecated
  @NonNull
  public static ItemFoodCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFoodCustomBinding>inflateInternal(inflater, R.layout.item_food_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodCustomBinding inflate(@NonNull LayoutInflater inflater) {
    ItemFoodCustomBinding binding = inflate(inflater, DataBindingUtil.getDefaultComponent());
    return binding;
  }

  @Deprecated
  @NonNull
  public static ItemFoodCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false means the card comes back detached, and the caller must add
    // it to a parent.
    return ViewDataBinding.<ItemFoodCustomBinding>inflateInternal(inflater, R.layout.item_food_custom, null, false, component);
  }

  @NonNull
  public static ItemFoodCustomBinding bind(@NonNull View view) {
    ItemFoodCustomBinding binding = bind(view, DataBindingUtil.getDefaultComponent());
    return binding;
  }

  @Deprecated
  @NonNull
  public static ItemFoodCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree; the cast assumes the view was inflated from item_food_custom.
    return (ItemFoodCustomBinding)bind(component, view, R.layout.item_food_custom);
  }
}
