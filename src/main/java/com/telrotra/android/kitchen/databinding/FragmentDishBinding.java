/*
 * Declares the dish screen layout's view fields and bindable variables, plus the static factories
 * that inflate or attach that layout. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which builds the binding
 * for R.layout.fragment_dish. The three setters are left to a subclass, while the getters here
 * return whatever was last stored.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telrotra.android.core.common.custom.progressbutton.ProgressButton;
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.presentation.ui.dish.DishFragment;
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig;
import com.telrotra.android.kitchen.vm.DishViewModel;

public abstract class FragmentDishBinding extends ViewDataBinding {

    @Bindable
    protected DishFragment mHandler;
    @Bindable
    protected DishViewModel mVm;
    @Bindable
    protected KitchenRemoteConfig mRemoteConfig;

  public final ProgressButton addToOrderButton;
  public final AppBarLayout appbarLayout;
  public final Barrier barrierButton;
  public final CollapsingToolbarLayout collapsingToolbarLayout;
  public final BaseRecyclerView dishRecyclerView;
  public final ViewPager dishViewPager;
  public final TextView messageTextView;
  /**
   * This field and tag hold bindings of included layouts rather than views, so the views inside
   * them are reached through those bindings.
   */
  public final TwoLineTextLayoutBinding orderInProgressLayout;
  public final MotionLayout orderMotionLayout;
  public final TabLayout tabLayout;
  public final DishTagLayoutBinding tag;
  public final Toolbar toolbar;
  public final TextView toolbarTitleTextView;
  public final View viewButtonBackground;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; each view reference is final and set only here.
   */
  protected FragmentDishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton addToOrderButton, AppBarLayout appbarLayout, Barrier barrierButton,
      CollapsingToolbarLayout collapsingToolbarLayout, BaseRecyclerView dishRecyclerView,
      ViewPager dishViewPager, TextView messageTextView,
      TwoLineTextLayoutBinding orderInProgressLayout, MotionLayout orderMotionLayout,
      TabLayout tabLayout, DishTagLayoutBinding tag, Toolbar toolbar, TextView toolbarTitleTextView,
      View viewButtonBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToOrderButton = addToOrderButton;
    this.appbarLayout = appbarLayout;
    this.barrierButton = barrierButton;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.dishRecyclerView = dishRecyclerView;
    this.dishViewPager = dishViewPager;
    this.messageTextView = messageTextView;
    this.orderInProgressLayout = orderInProgressLayout;
    this.orderMotionLayout = orderMotionLayout;
    this.tabLayout = tabLayout;
    this.tag = tag;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.viewButtonBackground = viewButtonBackground;
  }

  /**
   * Abstract, so the concrete binding decides how a new handler is applied; the getter returns the
   * last stored value, or null if none was set.
   */
  public abstract void setHandler( @Nullable DishFragment Handler);
  @Nullable
  public DishFragment getHandler() {
    return mHandler;
  }
  public abstract void setVm( @Nullable DishViewModel Vm);
  @Nullable
  public DishViewModel getVm() {
    return mVm;
  }
  public abstract void setRemoteConfig( @Nullable KitchenRemoteConfig RemoteConfig);
  @Nullable
  public KitchenRemoteConfig getRemoteConfig() {
    return mRemoteConfig;
  }

  @NonNull
  public static FragmentDishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, root only supplies layout parameters, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing an explicit component; the non-deprecated ones
    // supply the default component.
    return ViewDataBinding.<FragmentDishBinding>inflateInternal(inflater, R.layout.fragment_dish, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentDishBinding>inflateInternal(inflater, R.layout.fragment_dish, null, false, component);
  }
  @NonNull
  public static FragmentDishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDishBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated fragment_dish view and casts the result to this type.
    return (FragmentDishBinding)bind(component, view, R.layout.fragment_dish);
  }
}
