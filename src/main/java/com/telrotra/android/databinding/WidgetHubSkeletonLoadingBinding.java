/*
 * Declares the binding for widget_hub_skeleton_loading, a loading placeholder made of CardViews
 * and a ShimmerFrameLayout. It has no bindable variables, so it holds only final view references
 * and the static factories. Those factories inflate the layout or attach to an inflated view, all
 * through inflateInternal or bind with R.layout.widget_hub_skeleton_loading. The overloads without
 * a component pass DataBindingUtil's default component.
 */
package com.telrotra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrotra.android.R;

public abstract class WidgetHubSkeletonLoadingBinding extends ViewDataBinding {
  @NonNull
  public final CardView bannerHolder;

  @NonNull
  public final CardView mapHolder;

  @NonNull
  public final CardView service1;

  @NonNull
  public final CardView service2;

  @NonNull
  public final CardView service3;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final CardView subtitle;

  @NonNull
  public final CardView title;

  /**
   * The eight views are stored as given; a subclass supplies them from its mapped bindings.
   */
  protected WidgetHubSkeletonLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bannerHolder, CardView mapHolder, CardView service1,
      CardView service2, CardView service3, ShimmerFrameLayout shimmerContainer, CardView subtitle,
      CardView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHolder = bannerHolder;
    this.mapHolder = mapHolder;
    this.service1 = service1;
    this.service2 = service2;
    this.service3 = service3;
    this.shimmerContainer = shimmerContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static WidgetHubSkeletonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHubSkeletonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; with attachToRoot true the inflated view is also added to
    // it.
    return ViewDataBinding.<WidgetHubSkeletonLoadingBinding>inflateInternal(inflater, R.layout.widget_hub_skeleton_loading, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHubSkeletonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHubSkeletonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<WidgetHubSkeletonLoadingBinding>inflateInternal(inflater, R.layout.widget_hub_skeleton_loading, null, false, component);
  }

  public static WidgetHubSkeletonLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHubSkeletonLoadingBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Expects a view inflated from widget_hub_skeleton_loading, and the result is cast to this
    // type.
    return (WidgetHubSkeletonLoadingBinding)bind(component, view, R.layout.widget_hub_skeleton_loading);
  }
}
