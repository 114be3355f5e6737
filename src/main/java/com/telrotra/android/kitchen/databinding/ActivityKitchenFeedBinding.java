/*
 * Exposes the kitchen feed layout's fragment container and the static methods that create its
 * binding. Overloads missing a component pass DataBindingUtil's default to the ones that take it.
 * Those inflate R.layout.activity_kitchen_feed via ViewDataBinding, while bind attaches to a view
 * already inflated from that layout. A concrete subclass supplies the container through the
 * protected constructor.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;

public abstract class ActivityKitchenFeedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Forwards component, root and local field count to the parent, then stores the non-null
   * container.
   */
  protected ActivityKitchenFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityKitchenFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKitchenFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKitchenFeedBinding>inflateInternal(inflater, R.layout.activity_kitchen_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKitchenFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKitchenFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is left for the caller to
    // attach.
    return ViewDataBinding.<ActivityKitchenFeedBinding>inflateInternal(inflater, R.layout.activity_kitchen_feed, null, false, component);
  }

  public static ActivityKitchenFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKitchenFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses R.layout.activity_kitchen_feed and casts the binding it gets back.
    return (ActivityKitchenFeedBinding)bind(component, view, R.layout.activity_kitchen_feed);
  }
}
