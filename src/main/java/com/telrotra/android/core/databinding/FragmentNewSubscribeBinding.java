/*
 * Abstract base binding for the fragment_new_subscribe layout, holding nine views with ids and two
 * bindable variables, a SubscriptionHandler and a SubscribeViewModel. The getters return the
 * protected fields mHandler and mVm, which only the abstract setters, defined in a subclass, are
 * meant to fill. Every static factory ends in inflateInternal or bind with
 * R.layout.fragment_new_subscribe, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.presentation.subscription.SubscribeViewModel;
import com.telrotra.android.core.presentation.subscription.SubscriptionHandler;
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView;

public abstract class FragmentNewSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView benefitsList;

  @NonNull
  public final TextView telrotraPassesText;

  @NonNull
  public final BaseRecyclerView packagesList;

  @NonNull
  public final View shadowView;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final CardView subscribeCardView;

  @NonNull
  public final MotionLayout subscribeMotionLayout;

  @NonNull
  public final ImageView unlimitedIcon;

  @NonNull
  public final TextView unlimitedRidesText;

  /**
   * Returned by getHandler; it stays null until setHandler is called.
   */
  @Bindable
  protected SubscriptionHandler mHandler;

  /**
   * Returned by getVm; it stays null until setVm is called.
   */
  @Bindable
  protected SubscribeViewModel mVm;

  protected FragmentNewSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView benefitsList, TextView telrotraPassesText, BaseRecyclerView packagesList,
      View shadowView, Button subscribeButton, CardView subscribeCardView,
      MotionLayout subscribeMotionLayout, ImageView unlimitedIcon, TextView unlimitedRidesText) {
    // _localFieldCount is passed on to ViewDataBinding as given; the nine views are stored in the
    // order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsList = benefitsList;
    this.telrotraPassesText = telrotraPassesText;
    this.packagesList = packagesList;
    this.shadowView = shadowView;
    this.subscribeButton = subscribeButton;
    this.subscribeCardView = subscribeCardView;
    this.subscribeMotionLayout = subscribeMotionLayout;
    this.unlimitedIcon = unlimitedIcon;
    this.unlimitedRidesText = unlimitedRidesText;
  }

  /**
   * The subclass implementation stores the handler in mHandler and decides how a change is
   * rebound.
   */
  public abstract void setHandler(@Nullable SubscriptionHandler handler);

  @Nullable
  public SubscriptionHandler getHandler() {
    return mHandler;
  }

  /**
   * The subclass implementation stores the view model in mVm.
   */
  public abstract void setVm(@Nullable SubscribeViewModel vm);

  @Nullable
  public SubscribeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNewSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the sake of Data Binding Component
   */
  @NonNull
  @Deprecated
  public static FragmentNewSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_new_subscribe, which is what lets the result be typed as
    // this binding.
    return ViewDataBinding.<FragmentNewSubscribeBinding>inflateInternal(inflater, R.layout.fragment_new_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} for the sake of Data Binding Component
   */
  @NonNull
  @Deprecated
  public static FragmentNewSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentNewSubscribeBinding>inflateInternal(inflater, R.layout.fragment_new_subscribe, null, false, component);
  }

  public static FragmentNewSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} for the sake of Data Binding Component
   */
  @Deprecated
  public static FragmentNewSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is fragment_new_subscribe.
    return (FragmentNewSubscribeBinding)bind(component, view, R.layout.fragment_new_subscribe);
  }
}
