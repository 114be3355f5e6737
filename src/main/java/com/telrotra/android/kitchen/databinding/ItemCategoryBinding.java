/*
 * Exposes the category tile's image and title views, together with three bindable variables (a
 * KitchenItem, a BaseItemHandler and a KitchenRemoteConfig) and static factories for the
 * item_category layout. The overloads without a component fill in DataBindingUtil's default
 * component. They forward to deprecated overloads that call ViewDataBinding.inflateInternal or
 * bind with the layout id. Each setter is abstract, so a subclass stores the value in the
 * protected field the matching getter returns and decides which views react.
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

public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Tile model that supplies the image media and the title to the subclass.
   */
  @Bindable
  protected KitchenItem mItem;

  /**
   * Click target for the tile; the subclass passes it the current item.
   */
  @Bindable
  protected BaseItemHandler mItemHandler;

  /**
   * Remote configuration for the tile, written through setRemoteConfig and returned by
   * getRemoteConfig.
   */
  @Bindable
  protected KitchenRemoteConfig mRemoteConfig;

  /**
   * Both views arrive already located in the inflated layout; _localFieldCount counts the
   * observable fields the subclass tracks.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView categoryImage, TextView categoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImage = categoryImage;
    this.categoryTitle = categoryTitle;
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
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is only a source of layout params.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the tile is inflated detached.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding class registered for item_category and maps the view's hierarchy onto it
    // before the cast.
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
