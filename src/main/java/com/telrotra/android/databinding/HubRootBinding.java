/*
 * Holds direct references to the views of the hub_root layout and to its two bound variables, a
 * HubClickListener and a HubViewModel, and creates instances either by inflating hub_root or by
 * wrapping a view already inflated from it. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.hub_root. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a subclass implements the two
 * setters and pushes values into views, while the getters here only read the protected fields that
 * the subclass writes.
 */
package com.telrotra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.telrotra.android.R;
import com.telrotra.android.core.common.custom.LockableScrollView;
import com.telrotra.android.core.common.custom.MessageBar;
import com.telrotra.android.core.common.custom.NonClickableToolbar;
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView;
import com.telrotra.android.presentation.hub.vm.HubViewModel;
import com.telrotra.android.presentation.main.HubClickListener;

public abstract class HubRootBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CardView contentMain;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final MotionLayout hubLayout;

  @NonNull
  public final FrameLayout lytToolbar;

  /**
   * noLocation, shimmer and swrveCardLayout hold bindings of included layouts rather than views,
   * so the views inside those layouts are reached through the fields of these bindings.
   */
  @NonNull
  public final EnableLocationLayoutBinding noLocation;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LockableScrollView scroll;

  @NonNull
  public final BaseRecyclerView servicesList;

  @NonNull
  public final WidgetHubSkeletonLoadingBinding shimmer;

  @NonNull
  public final FrameLayout shimmerRoot;

  @NonNull
  public final View swrveBottomSpace;

  @NonNull
  public final CardView swrveCard;

  @NonNull
  public final LayoutSwrveCardBinding swrveCardLayout;

  @NonNull
  public final Group swrveGroup;

  @NonNull
  public final View swrveTopSpace;

  @NonNull
  public final TextView toasterDescription;

  @NonNull
  public final TextView toasterTitle;

  @NonNull
  public final NonClickableToolbar toolbar;

  @NonNull
  public final CardView topToaster;

  @NonNull
  public final View viewNoClickZone;

  @NonNull
  public final MessageBar warningLayout;

  /**
   * Written by the subclass setter and read back by getHubHandler; stays null until setHubHandler
   * is called, and null may be passed to clear it.
   */
  @Bindable
  protected HubClickListener mHubHandler;

  @Bindable
  protected HubViewModel mVm;

  /**
   * Only assigns view references that the subclass has already located in the inflated hierarchy;
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks.
   */
  protected HubRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, ImageView close, CardView contentMain, TextView greeting,
      Guideline guidelineLeft, Guideline guidelineRight, MotionLayout hubLayout,
      FrameLayout lytToolbar, EnableLocationLayoutBinding noLocation,
      ConstraintLayout rootLayout, LockableScrollView scroll, BaseRecyclerView servicesList,
      WidgetHubSkeletonLoadingBinding shimmer, FrameLayout shimmerRoot, View swrveBottomSpace,
      CardView swrveCard, LayoutSwrveCardBinding swrveCardLayout, Group swrveGroup,
      View swrveTopSpace, TextView toasterDescription, TextView toasterTitle,
      NonClickableToolbar toolbar, CardView topToaster, View viewNoClickZone,
      MessageBar warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.close = close;
    this.contentMain = contentMain;
    this.greeting = greeting;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hubLayout = hubLayout;
    this.lytToolbar = lytToolbar;
    this.noLocation = noLocation;
    this.rootLayout = rootLayout;
    this.scroll = scroll;
    this.servicesList = servicesList;
    this.shimmer = shimmer;
    this.shimmerRoot = shimmerRoot;
    this.swrveBottomSpace = swrveBottomSpace;
    this.swrveCard = swrveCard;
    this.swrveCardLayout = swrveCardLayout;
    this.swrveGroup = swrveGroup;
    this.swrveTopSpace = swrveTopSpace;
    this.toasterDescription = toasterDescription;
    this.toasterTitle = toasterTitle;
    this.toolbar = toolbar;
    this.topToaster = topToaster;
    this.viewNoClickZone = viewNoClickZone;
    this.warningLayout = warningLayout;
  }

  /**
   * In HubRootBindingImpl this stores the value, marks it dirty and requests a rebind, so views
   * change on the next binding pass rather than at once.
   */
  public abstract void setHubHandler(@Nullable HubClickListener hubHandler);

  public HubClickListener getHubHandler() {
    return mHubHandler;
  }

  public abstract void setVm(@Nullable HubViewModel vm);

  public HubViewModel getVm() {
    return mVm;
  }

  /**
   * viewGroup and attachToRoot carry their LayoutInflater meaning: a non-null viewGroup supplies
   * layout parameters, and attachToRoot true also adds the new root to it.
   */
  @NonNull
  public static HubRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; lets a caller supply a DataBindingComponent other than the default, and is
   * the overload that the three-argument form forwards to.
   */
  @Deprecated
  @NonNull
  public static HubRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HubRootBinding>inflateInternal(inflater, R.layout.hub_root, viewGroup, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root has no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static HubRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HubRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HubRootBinding>inflateInternal(inflater, R.layout.hub_root, null, false, component);
  }

  /**
   * Wraps an existing view inflated from hub_root instead of inflating a new one, using the
   * default component.
   */
  public static HubRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HubRootBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding type, so the result is cast back to
    // HubRootBinding.
    return (HubRootBinding)bind(component, view, R.layout.hub_root);
  }
}
