/*
 * Declares the view references and the two bindable variables for the layout_booking_drawer
 * layout, and leaves their setters to a subclass. The constructor passes the binding component,
 * root and local field count up to ViewDataBinding, then stores each view it is given. The static
 * inflate and bind methods create or attach an instance for that layout, and use the default
 * component when none is given. Callers then assign a handler and a view model through setHandler
 * and setVm, and read them back through the getters.
 */
package com.telrotra.android.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.telrotra.android.taxi.R;
import com.telrotra.android.taxi.presentation.ui.TaxiHandler;
import com.telrotra.android.taxi.vm.TaxiViewModel;

public abstract class LayoutBookingDrawerBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, and each is set once in the constructor from the
   * argument in the matching position.
   */
  @NonNull
  public final ConstraintLayout bookingHeader;

  @NonNull
  public final MaterialCardView bookingProgress;

  @NonNull
  public final ConstraintLayout bookingRoot;

  @NonNull
  public final NestedScrollView bookingScrollView;

  @NonNull
  public final TextView bookingStatusSubtitle;

  @NonNull
  public final TextView bookingStatusTime;

  @NonNull
  public final TextView bookingStatusTitle;

  @NonNull
  public final MaterialButton btnCancelRide;

  @NonNull
  public final TextView carBrand;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final MaterialCardView carInfo;

  @NonNull
  public final ImageView driverImage;

  @NonNull
  public final MaterialCardView driverInfo;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView estimatedPrice;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View headerSection;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final MaterialCardView indicator;

  @NonNull
  public final TextView paymentDetails;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final TextView paymentName;

  @NonNull
  public final ImageView pickupIcon;

  @NonNull
  public final TextView pickupSubtext;

  @NonNull
  public final TextView pickupText;

  @NonNull
  public final View priceSeparator;

  @NonNull
  public final TextView priceSubtext;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView rideDetails;

  @NonNull
  public final ConstraintLayout scrollWrapper;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout swrveBtnWrapper;

  @NonNull
  public final CardView swrveCard;

  @NonNull
  public final TextView swrveCardSubtitle;

  @NonNull
  public final TextView swrveCardTitle;

  @NonNull
  public final ImageView swrveImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final View tripSection;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final ImageView whereToIcon;

  @NonNull
  public final TextView whereToSubtext;

  @NonNull
  public final TextView whereToText;

  @Bindable
  protected TaxiHandler mHandler;

  /**
   * Like mHandler, this stays null until a subclass setter stores a view model here.
   */
  @Bindable
  protected TaxiViewModel mVm;

  /**
   * Parameters follow alphabetical field order, and callers must keep that order. Many share a
   * type, so swapping two TextViews would compile but wire the wrong view to a field.
   */
  protected LayoutBookingDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bookingHeader, MaterialCardView bookingProgress,
      ConstraintLayout bookingRoot, NestedScrollView bookingScrollView,
      TextView bookingStatusSubtitle, TextView bookingStatusTime, TextView bookingStatusTitle,
      MaterialButton btnCancelRide, TextView carBrand, ImageView carImage,
      MaterialCardView carInfo, ImageView driverImage, MaterialCardView driverInfo,
      TextView driverName, TextView estimatedPrice, Guideline guidelineEnd,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineStart,
      View headerSection, ImageView iconPhone, MaterialCardView indicator,
      TextView paymentDetails, ImageView paymentImage, TextView paymentName, ImageView pickupIcon,
      TextView pickupSubtext, TextView pickupText, View priceSeparator, TextView priceSubtext,
      TextView priceTitle, TextView rideDetails, ConstraintLayout scrollWrapper, View separator,
      LinearLayout swrveBtnWrapper, CardView swrveCard, TextView swrveCardSubtitle,
      TextView swrveCardTitle, ImageView swrveImage, TextView title, View tripSection,
      View verticalLine, ImageView whereToIcon, TextView whereToSubtext, TextView whereToText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingHeader = bookingHeader;
    this.bookingProgress = bookingProgress;
    this.bookingRoot = bookingRoot;
    this.bookingScrollView = bookingScrollView;
    this.bookingStatusSubtitle = bookingStatusSubtitle;
    this.bookingStatusTime = bookingStatusTime;
    this.bookingStatusTitle = bookingStatusTitle;
    this.btnCancelRide = btnCancelRide;
    this.carBrand = carBrand;
    this.carImage = carImage;
    this.carInfo = carInfo;
    this.driverImage = driverImage;
    this.driverInfo = driverInfo;
    this.driverName = driverName;
    this.estimatedPrice = estimatedPrice;
    this.guidelineEnd = guidelineEnd;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineStart = guidelineStart;
    this.headerSection = headerSection;
    this.iconPhone = iconPhone;
    this.indicator = indicator;
    this.paymentDetails = paymentDetails;
    this.paymentImage = paymentImage;
    this.paymentName = paymentName;
    this.pickupIcon = pickupIcon;
    this.pickupSubtext = pickupSubtext;
    this.pickupText = pickupText;
    this.priceSeparator = priceSeparator;
    this.priceSubtext = priceSubtext;
    this.priceTitle = priceTitle;
    this.rideDetails = rideDetails;
    this.scrollWrapper = scrollWrapper;
    this.separator = separator;
    this.swrveBtnWrapper = swrveBtnWrapper;
    this.swrveCard = swrveCard;
    this.swrveCardSubtitle = swrveCardSubtitle;
    this.swrveCardTitle = swrveCardTitle;
    this.swrveImage = swrveImage;
    this.title = title;
    this.tripSection = tripSection;
    this.verticalLine = verticalLine;
    this.whereToIcon = whereToIcon;
    this.whereToSubtext = whereToSubtext;
    this.whereToText = whereToText;
  }

  /**
   * Implemented by a subclass; this class only declares the field the setter writes.
   */
  public abstract void setHandler(@Nullable TaxiHandler handler);

  @Nullable
  public TaxiHandler getHandler() {
    // Returns the last stored handler, which may be null.
    return mHandler;
  }

  public abstract void setVm(@Nullable TaxiViewModel vm);

  @Nullable
  public TaxiViewModel getVm() {
    // Returns the last stored view model, which may be null.
    return mVm;
  }

  @NonNull
  public static LayoutBookingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component. root and attachToRoot keep
    // their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed untyped to inflateInternal, which inflates layout_booking_drawer
    // into root if attachToRoot is set.
    return ViewDataBinding.<LayoutBookingDrawerBinding>inflateInternal(inflater, R.layout.layout_booking_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBookingDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, and like its overload it inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutBookingDrawerBinding>inflateInternal(inflater, R.layout.layout_booking_drawer, null, false, component);
  }

  @NonNull
  public static LayoutBookingDrawerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookingDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for layout_booking_drawer is cast to this type, which
    // assumes the view came from that layout.
    return (LayoutBookingDrawerBinding)bind(component, view, R.layout.layout_booking_drawer);
  }
}
