/*
 * Declares the typed handle for an item layout with two TextViews and one bindable variable, a
 * SubscriptionItem. The concrete subclass implements setItem, which records the change and
 * schedules a rebind. getItem returns whatever was last set, or null before any call. Static
 * inflate and bind overloads build the binding from the layout resource or from an existing view,
 * and the short forms pass the default component.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.subscription.SubscriptionItem;

public abstract class FragmentSubscriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView fromValueText;

  @NonNull
  public final TextView valueText;

  @Bindable
  protected SubscriptionItem mItem;

  /**
   * Views arrive in alphabetical parameter order, not layout order.
   */
  protected FragmentSubscriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fromValueText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromValueText = fromValueText;
    this.valueText = valueText;
  }

  /**
   * Accepts null; the subclass then binds null text to both views.
   */
  public abstract void setItem(@Nullable SubscriptionItem item);

  @Nullable
  public SubscriptionItem getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionItemBinding>inflateInternal(inflater, R.layout.fragment_subscription_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionItemBinding>inflateInternal(inflater, R.layout.fragment_subscription_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from the item layout, using the default component.
   */
  public static FragmentSubscriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubscriptionItemBinding)bind(component, view, R.layout.fragment_subscription_item);
  }
}
