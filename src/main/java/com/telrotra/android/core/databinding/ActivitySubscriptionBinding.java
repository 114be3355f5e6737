/*
 * Declares the subscription screen binding for activity_subscription: an app bar layout, a main
 * content frame, a Lottie animation view and a material toolbar, plus a bindable
 * SubscriptionFragmentType variable. Subclasses supply setFragment, and getFragment reads the
 * shared mFragment field. The static inflate and bind overloads route through the deprecated ones
 * with DataBindingUtil.getDefaultComponent(). They end in ViewDataBinding.inflateInternal or bind
 * for R.layout.activity_subscription.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.telrotra.android.core.R;
import com.telrotra.android.core.presentation.subscription.SubscriptionFragmentType;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentMain;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected SubscriptionFragmentType mFragment;

  /**
   * The views arrive already found. Only the four final fields are set here, and the variable
   * stays null.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, FrameLayout contentMain, LottieAnimationView lottieView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentMain = contentMain;
    this.lottieView = lottieView;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses implement this and decide how the new value reaches the views.
   */
  public abstract void setFragment(@Nullable SubscriptionFragmentType fragment);

  @Nullable
  public SubscriptionFragmentType getFragment() {
    // Returns whatever was last stored in mFragment, or null if nothing has been stored.
    return mFragment;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_subscription.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
