/*
 * Exposes the views of the item_subscription_feature layout: two text views and an image, plus a
 * bindable SubscriptionFeature held in mItem. Callers create the binding through inflate or bind
 * and then call setItem. ItemSubscriptionFeatureBindingImpl stores the item and schedules a
 * binding pass that fills the title, description and image from it. getItem only reads back the
 * stored reference.
 */
package com.telrotra.android.core.databinding;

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

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.subscription.SubscriptionFeature;

/**
 * Abstract; setItem and the binding pass come from the concrete subclass.
 */
public abstract class ItemSubscriptionFeatureBinding extends ViewDataBinding {
  @NonNull
  public final TextView descBenefit;

  @NonNull
  public final ImageView imgBenefit;

  @NonNull
  public final TextView titleBenefit;

  /**
   * The last SubscriptionFeature given to setItem; it stays null until the first call.
   */
  @Bindable
  protected SubscriptionFeature mItem;

  /**
   * Three views are supplied already located and kept as final public fields.
   */
  protected ItemSubscriptionFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descBenefit, ImageView imgBenefit, TextView titleBenefit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descBenefit = descBenefit;
    this.imgBenefit = imgBenefit;
    this.titleBenefit = titleBenefit;
  }

  /**
   * Implementations store the item and schedule a rebind, so the views change on the next pass,
   * not during this call.
   */
  public abstract void setItem(@Nullable SubscriptionFeature item);

  @Nullable
  public SubscriptionFeature getItem() {
    // A plain read with no binding work.
    return mItem;
  }

  @NonNull
  public static ItemSubscriptionFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so globally installed adapters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemSubscriptionFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the new view.
    return ViewDataBinding.<ItemSubscriptionFeatureBinding>inflateInternal(inflater, R.layout.item_subscription_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemSubscriptionFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionFeatureBinding>inflateInternal(inflater, R.layout.item_subscription_feature, null, false, component);
  }

  @NonNull
  public static ItemSubscriptionFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemSubscriptionFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for the root of an inflated item_subscription_feature layout, since the lookup
    // uses that layout id.
    return (ItemSubscriptionFeatureBinding)bind(component, view, R.layout.item_subscription_feature);
  }
}
