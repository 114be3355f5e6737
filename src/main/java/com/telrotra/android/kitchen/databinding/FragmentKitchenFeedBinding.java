/*
 * Declares the typed view references and bindable variables of the kitchen feed layout, and the
 * static factories that build or attach a binding for it. The constructor stores each view and
 * included layout binding exactly once. Variables are changed only through the abstract setters,
 * and their getters return the stored protected field. The inflate and bind overloads without a
 * component fall through to DataBindingUtil's default component, then to the deprecated overloads
 * that take one.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.common.custom.KitchenRecyclerView;
import com.telrotra.android.kitchen.common.custom.VerticalSwipeToRefreshLayout;
import com.telrotra.android.kitchen.presentation.ui.feed.CityHandler;
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler;
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig;
import com.telrotra.android.kitchen.vm.KitchenFeedViewModel;

/**
 * Abstract: the four setters are implemented elsewhere, so callers must obtain an instance through
 * inflate or bind rather than by construction.
 */
public abstract class FragmentKitchenFeedBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView chipGroupParent;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final TextView kitchenClosedTxt;

  @NonNull
  public final KitchenRecyclerView kitchenList;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * These four fields and waitListLandingLayout are binding objects of included layouts, not
   * views. Their own views are reached through each binding.
   */
  @NonNull
  public final NotDeliverableLayoutBinding notDeliverable;

  @NonNull
  public final FragmentAddedOnWaitlistBinding onWaitListLayout;

  @NonNull
  public final OrderInProgressLayoutBinding orderInProgressLayout;

  @NonNull
  public final OrderNowLayoutBinding orderNowCardLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VerticalSwipeToRefreshLayout swipeLayout;

  @NonNull
  public final TextView textDeliveryLocation;

  @NonNull
  public final TextView textDeliveryTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FragmentWaitListLandingBinding waitListLandingLayout;

  /**
   * Bindable variables are protected and written only by the setter implementations. The getters
   * below return whatever was stored last, which may be null.
   */
  @Bindable
  protected KitchenFeedHandler mHandler;

  @Bindable
  protected CityHandler mCityHandler;

  @Bindable
  protected KitchenFeedViewModel mVm;

  @Bindable
  protected KitchenRemoteConfig mRemoteConfig;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and must equal the number of observable
   * fields the implementation registers. Every other argument is stored unchanged in a final
   * field.
   */
  protected FragmentKitchenFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, HorizontalScrollView chipGroupParent, View headerBackground,
      TextView kitchenClosedTxt, KitchenRecyclerView kitchenList, MotionLayout motionLayout,
      NotDeliverableLayoutBinding notDeliverable, FragmentAddedOnWaitlistBinding onWaitListLayout,
      OrderInProgressLayoutBinding orderInProgressLayout, OrderNowLayoutBinding orderNowCardLayout,
      ProgressBar progressBar, VerticalSwipeToRefreshLayout swipeLayout,
      TextView textDeliveryLocation, TextView textDeliveryTime, Toolbar toolbar,
      FragmentWaitListLandingBinding waitListLandingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.chipGroupParent = chipGroupParent;
    this.headerBackground = headerBackground;
    this.kitchenClosedTxt = kitchenClosedTxt;
    this.kitchenList = kitchenList;
    this.motionLayout = motionLayout;
    this.notDeliverable = notDeliverable;
    this.onWaitListLayout = onWaitListLayout;
    this.orderInProgressLayout = orderInProgressLayout;
    this.orderNowCardLayout = orderNowCardLayout;
    this.progressBar = progressBar;
    this.swipeLayout = swipeLayout;
    this.textDeliveryLocation = textDeliveryLocation;
    this.textDeliveryTime = textDeliveryTime;
    this.toolbar = toolbar;
    this.waitListLandingLayout = waitListLandingLayout;
  }

  /**
   * Implemented elsewhere. getHandler reflects a new value only after that implementation writes
   * mHandler.
   */
  public abstract void setHandler(@Nullable KitchenFeedHandler handler);

  @Nullable
  public KitchenFeedHandler getHandler() {
    return mHandler;
  }

  public abstract void setCityHandler(@Nullable CityHandler cityHandler);

  @Nullable
  public CityHandler getCityHandler() {
    return mCityHandler;
  }

  public abstract void setVm(@Nullable KitchenFeedViewModel vm);

  @Nullable
  public KitchenFeedViewModel getVm() {
    return mVm;
  }

  public abstract void setRemoteConfig(@Nullable KitchenRemoteConfig remoteConfig);

  @Nullable
  public KitchenRemoteConfig getRemoteConfig() {
    return mRemoteConfig;
  }

  /**
   * Uses the default binding component, with no parent and no attachment.
   */
  @NonNull
  public static FragmentKitchenFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot has the same meaning as for LayoutInflater: when true the inflated layout is
   * added to root; root may be null only when it is false.
   */
  @NonNull
  public static FragmentKitchenFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKitchenFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the returned binding is typed to this class
    // through the generic call.
    return ViewDataBinding.<FragmentKitchenFeedBinding>inflateInternal(inflater, R.layout.fragment_kitchen_feed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKitchenFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached anywhere and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<FragmentKitchenFeedBinding>inflateInternal(inflater, R.layout.fragment_kitchen_feed, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from fragment_kitchen_feed, using the default
   * component.
   */
  public static FragmentKitchenFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKitchenFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_kitchen_feed, since that layout id is what the
    // lookup is given.
    return (FragmentKitchenFeedBinding)bind(component, view, R.layout.fragment_kitchen_feed);
  }
}
