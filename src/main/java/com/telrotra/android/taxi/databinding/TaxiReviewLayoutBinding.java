/*
 * Declares typed references to the taxi review layout's views, along with the Booking variable it
 * displays. Static factories inflate taxi_review_layout or attach to a view that already exists.
 * Each overload that takes no component passes DataBindingUtil's default component to the overload
 * that takes one. The concrete subclass implements setData.
 */
package com.telrotra.android.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.taxi.R;
import com.telrotra.android.taxi.data.presentationModels.Booking;

public abstract class TaxiReviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView closeBtn;

  @NonNull
  public final ImageView driverImage;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final Button exploreButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View view;

  @NonNull
  public final TextView yourDriver;

  /**
   * The concrete subclass's setData assigns this field; getData returns it, and it is null until a
   * booking is set.
   */
  @Bindable
  protected Booking mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already found in the inflated layout.
   */
  protected TaxiReviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView closeBtn, ImageView driverImage, TextView driverName, Button exploreButton,
      TextView subtitleView, TextView titleView, View view, TextView yourDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.driverImage = driverImage;
    this.driverName = driverName;
    this.exploreButton = exploreButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.view = view;
    this.yourDriver = yourDriver;
  }

  /**
   * Implementations are expected to store the booking and schedule a rebind of the views that
   * depend on it.
   */
  public abstract void setData(@Nullable Booking data);

  @Nullable
  public Booking getData() {
    return mData;
  }

  @NonNull
  public static TaxiReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: root can supply layout params, and
    // the tree is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxiReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxiReviewLayoutBinding>inflateInternal(inflater, R.layout.taxi_review_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TaxiReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxiReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<TaxiReviewLayoutBinding>inflateInternal(inflater, R.layout.taxi_review_layout, null, false, component);
  }

  public static TaxiReviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxiReviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from taxi_review_layout.
    return (TaxiReviewLayoutBinding)ViewDataBinding.bind(component, view, R.layout.taxi_review_layout);
  }
}
