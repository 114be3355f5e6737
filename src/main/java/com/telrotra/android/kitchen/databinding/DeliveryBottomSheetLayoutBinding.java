/*
 * Abstract data-binding base for the delivery_bottom_sheet_layout layout. It keeps final
 * references to the layout's views, assigned once in the constructor from arguments given by a
 * concrete subclass. It also declares two bindable variables, a DeliveryStatusHandler and a
 * DeliveryViewModel. Their setters are abstract, while the getters only read the protected fields.
 * The static inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and pass it to the matching overload that takes one. Those overloads then call
 * ViewDataBinding with this layout's id.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.telrotra.android.core.common.custom.progressbutton.ProgressButton;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.presentation.ui.delivery.DeliveryStatusHandler;
import com.telrotra.android.kitchen.vm.DeliveryViewModel;

public abstract class DeliveryBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton cancelBtn;

  @NonNull
  public final AppCompatImageView cookingImg;

  @NonNull
  public final ProgressBar cookingProgress;

  @NonNull
  public final ImageView deliveringImg;

  @NonNull
  public final ProgressBar deliveringProgress;

  @NonNull
  public final TextView deliveryDetails;

  @NonNull
  public final TextView deliveryDetailsAddress;

  @NonNull
  public final TextView deliveryDetailsInfo;

  @NonNull
  public final TextView deliveryDetailsText;

  @NonNull
  public final TextView deliveryEntranceText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView driverImg;

  @NonNull
  public final TextView driverInfoTxt;

  @NonNull
  public final TextView driverNameTxt;

  @NonNull
  public final ImageView finishImg;

  @NonNull
  public final ProgressBar finishingProgress;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView homeImg;

  @NonNull
  public final CardView indicator;

  @NonNull
  public final MotionLayout motionRoot;

  @NonNull
  public final NestedScrollView orderBottomSheet;

  @NonNull
  public final TextView orderDetails;

  @NonNull
  public final TextView orderDetailsSubtitle;

  @NonNull
  public final TextView orderDetailsText;

  @NonNull
  public final TextView orderDetailsTotal;

  @NonNull
  public final TextView orderDetailsTotalAmount;

  @NonNull
  public final TextView orderEstimateTxt;

  @NonNull
  public final TextView orderStatusTitleTxt;

  @NonNull
  public final MaterialButton phoneBtn;

  @NonNull
  public final Space space;

  /**
   * Read by getHandler as is, so it stays null until a subclass setter assigns it.
   */
  @Bindable
  protected DeliveryStatusHandler mHandler;

  /**
   * Like mHandler, this is only returned by getVm, and its value depends on the concrete setVm
   * storing it here.
   */
  @Bindable
  protected DeliveryViewModel mVm;

  /**
   * The view arguments arrive in a fixed order matching the parameter list, so swapping two of the
   * same type, such as the TextViews, would compile but bind the wrong views.
   */
  protected DeliveryBottomSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton cancelBtn, AppCompatImageView cookingImg, ProgressBar cookingProgress,
      ImageView deliveringImg, ProgressBar deliveringProgress, TextView deliveryDetails,
      TextView deliveryDetailsAddress, TextView deliveryDetailsInfo, TextView deliveryDetailsText,
      TextView deliveryEntranceText, View divider1, View divider2, ImageView driverImg,
      TextView driverInfoTxt, TextView driverNameTxt, ImageView finishImg,
      ProgressBar finishingProgress, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatImageView homeImg, CardView indicator, MotionLayout motionRoot,
      NestedScrollView orderBottomSheet, TextView orderDetails, TextView orderDetailsSubtitle,
      TextView orderDetailsText, TextView orderDetailsTotal, TextView orderDetailsTotalAmount,
      TextView orderEstimateTxt, TextView orderStatusTitleTxt, MaterialButton phoneBtn,
      Space space) {
    // _localFieldCount is passed to ViewDataBinding, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.cookingImg = cookingImg;
    this.cookingProgress = cookingProgress;
    this.deliveringImg = deliveringImg;
    this.deliveringProgress = deliveringProgress;
    this.deliveryDetails = deliveryDetails;
    this.deliveryDetailsAddress = deliveryDetailsAddress;
    this.deliveryDetailsInfo = deliveryDetailsInfo;
    this.deliveryDetailsText = deliveryDetailsText;
    this.deliveryEntranceText = deliveryEntranceText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.driverImg = driverImg;
    this.driverInfoTxt = driverInfoTxt;
    this.driverNameTxt = driverNameTxt;
    this.finishImg = finishImg;
    this.finishingProgress = finishingProgress;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.homeImg = homeImg;
    this.indicator = indicator;
    this.motionRoot = motionRoot;
    this.orderBottomSheet = orderBottomSheet;
    this.orderDetails = orderDetails;
    this.orderDetailsSubtitle = orderDetailsSubtitle;
    this.orderDetailsText = orderDetailsText;
    this.orderDetailsTotal = orderDetailsTotal;
    this.orderDetailsTotalAmount = orderDetailsTotalAmount;
    this.orderEstimateTxt = orderEstimateTxt;
    this.orderStatusTitleTxt = orderStatusTitleTxt;
    this.phoneBtn = phoneBtn;
    this.space = space;
  }

  /**
   * Abstract so the concrete binding can store the handler and schedule a rebind; callers may pass
   * null.
   */
  public abstract void setHandler(@Nullable DeliveryStatusHandler handler);

  @Nullable
  public DeliveryStatusHandler getHandler() {
    return mHandler;
  }

  public abstract void setVm(@Nullable DeliveryViewModel vm);

  @Nullable
  public DeliveryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DeliveryBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.delivery_bottom_sheet_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DeliveryBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; attachToRoot follows LayoutInflater, so with true
    // the view is added to root.
    return ViewDataBinding.<DeliveryBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.delivery_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant for inflating without a parent, for example before the sheet's container exists.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.delivery_bottom_sheet_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DeliveryBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // params applied.
    return ViewDataBinding.<DeliveryBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.delivery_bottom_sheet_layout, null, false, component);
  }

  /**
   * Binds an already-inflated view instead of inflating a new one, using the default component.
   */
  public static DeliveryBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DeliveryBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and casts the result to this binding type.
    return (DeliveryBottomSheetLayoutBinding)bind(component, view, R.layout.delivery_bottom_sheet_layout);
  }
}
