/*
 * Holds references to six views of the fragment_services layout: a LinearLayout, a RelativeLayout
 * and four TextViews. It declares no variables or bindable fields, so callers use it only to reach
 * those views. The static factories inflate the layout, optionally into a parent, or attach to an
 * existing view. Each factory without a component delegates to one using DataBindingUtil's default
 * component, which ends in inflateInternal or the generic bind with R.layout.fragment_services.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class FragmentServicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView findMorePlansText;

  @NonNull
  public final TextView telrotraUnlimitedText;

  @NonNull
  public final LinearLayout subscribeLayout;

  @NonNull
  public final RelativeLayout subscribedLayout;

  @NonNull
  public final TextView subscriptionPlanText;

  @NonNull
  public final TextView unsubscribeText;

  /**
   * The views arrive already resolved from the subclass and are stored once in final fields.
   * Parameters follow alphabetical field order, so a subclass must pass its casts in exactly that
   * order.
   */
  protected FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView findMorePlansText, TextView telrotraUnlimitedText, LinearLayout subscribeLayout,
      RelativeLayout subscribedLayout, TextView subscriptionPlanText, TextView unsubscribeText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.findMorePlansText = findMorePlansText;
    this.telrotraUnlimitedText = telrotraUnlimitedText;
    this.subscribeLayout = subscribeLayout;
    this.subscribedLayout = subscribedLayout;
    this.subscriptionPlanText = subscriptionPlanText;
    this.unsubscribeText = unsubscribeText;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the parent and attach flag as given, and with attachToRoot true the new view
    // is added to root.
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root view stands alone.
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, null, false, component);
  }

  public static FragmentServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the generic bind builds for this view.
    return (FragmentServicesBinding)bind(component, view, R.layout.fragment_services);
  }
}
