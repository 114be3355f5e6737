/*
 * Declares the views of the address drawer layout, including a nested binding for the taxi shimmer
 * part, plus a bindable TaxiViewModel and TaxiHandler. The static inflate and bind methods create
 * or attach the binding for layout_address_drawer. A concrete subclass implements setVm and
 * setHandler.
 */
package com.telrotra.android.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView;
import com.telrotra.android.taxi.R;
import com.telrotra.android.taxi.presentation.ui.TaxiHandler;
import com.telrotra.android.taxi.vm.TaxiViewModel;

public abstract class LayoutAddressDrawerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final BaseRecyclerView estimateList;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView noTaxi;

  @NonNull
  public final ImageView pickupIcon;

  @NonNull
  public final ShimmerFrameLayout pickupShimmer;

  @NonNull
  public final TextView pickupText;

  @NonNull
  public final ConstraintLayout stopsDrawer;

  @NonNull
  public final Barrier taxiInfoBarrier;

  /**
   * This field holds the binding of a nested layout rather than a view, so the views inside it are
   * reached through that binding.
   */
  @NonNull
  public final TaxiShimmerLayoutBinding taxiShimmer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar verificationProgressBar;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final ImageView whereToIcon;

  @NonNull
  public final ShimmerFrameLayout whereToShimmer;

  @NonNull
  public final TextView whereToText;

  /**
   * Written by the subclass's setVm and setHandler; the getters return the stored values, which
   * are null before any set.
   */
  @Bindable
  protected TaxiViewModel mVm;

  @Bindable
  protected TaxiHandler mHandler;

  /**
   * The constructor only stores the references it is given; the views are located before it runs,
   * and _localFieldCount goes to the base class unchanged.
   */
  protected LayoutAddressDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, BaseRecyclerView estimateList, Guideline guidelineEnd,
      Guideline guidelineStart, View horizontalLine, TextView noTaxi, ImageView pickupIcon,
      ShimmerFrameLayout pickupShimmer, TextView pickupText, ConstraintLayout stopsDrawer,
      Barrier taxiInfoBarrier, TaxiShimmerLayoutBinding taxiShimmer, TextView title,
      ProgressBar verificationProgressBar, View verticalLine, ImageView whereToIcon,
      ShimmerFrameLayout whereToShimmer, TextView whereToText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.estimateList = estimateList;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.horizontalLine = horizontalLine;
    this.noTaxi = noTaxi;
    this.pickupIcon = pickupIcon;
    this.pickupShimmer = pickupShimmer;
    this.pickupText = pickupText;
    this.stopsDrawer = stopsDrawer;
    this.taxiInfoBarrier = taxiInfoBarrier;
    this.taxiShimmer = taxiShimmer;
    this.title = title;
    this.verificationProgressBar = verificationProgressBar;
    this.verticalLine = verticalLine;
    this.whereToIcon = whereToIcon;
    this.whereToShimmer = whereToShimmer;
    this.whereToText = whereToText;
  }

  public abstract void setVm(@Nullable TaxiViewModel vm);

  @Nullable
  public TaxiViewModel getVm() {
    return mVm;
  }

  public abstract void setHandler(@Nullable TaxiHandler handler);

  @Nullable
  public TaxiHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static LayoutAddressDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_address_drawer under the given parent; with attachToRoot false the parent
    // only supplies layout params.
    return ViewDataBinding.<LayoutAddressDrawerBinding>inflateInternal(inflater, R.layout.layout_address_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddressDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<LayoutAddressDrawerBinding>inflateInternal(inflater, R.layout.layout_address_drawer, null, false, component);
  }

  public static LayoutAddressDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddressDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from layout_address_drawer.
    return (LayoutAddressDrawerBinding)bind(component, view, R.layout.layout_address_drawer);
  }
}
