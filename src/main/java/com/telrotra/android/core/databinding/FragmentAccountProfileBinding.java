/*
 * Exposes the views of fragment_account_profile as public fields and carries two bindable
 * variables: a GroupAccountHandler and a GroupAccountViewModel named activityVm. The views form
 * rows for payment, profile, receipt and services and team. Each row has a holder, an info
 * TextView, a MaterialTextView name, an arrow ImageView and a line View, plus an image for every
 * row except services. An ownerInfo TextView and a Barrier sit alongside the rows. A concrete
 * subclass hands all the views to the protected constructor and implements the two setters, and
 * every static factory resolves through the fragment_account_profile layout id.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telrotra.android.core.R;
import com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler;
import com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel;

public abstract class FragmentAccountProfileBinding extends ViewDataBinding {
  /**
   * The five arrow ImageViews follow the same row names as the holder, name and info fields below.
   */
  @NonNull
  public final ImageView arrowPaymentName;

  @NonNull
  public final ImageView arrowProfileName;

  @NonNull
  public final ImageView arrowReceipt;

  @NonNull
  public final ImageView arrowServices;

  @NonNull
  public final ImageView arrowTeam;

  /**
   * A ConstraintLayout Barrier, positioned from the views it references in the layout rather than
   * from code.
   */
  @NonNull
  public final Barrier imageBarrier;

  /**
   * Five line views, one per row, typed only as View.
   */
  @NonNull
  public final View linePaymentName;

  @NonNull
  public final View lineProfileName;

  @NonNull
  public final View lineReceipt;

  @NonNull
  public final View lineServices;

  @NonNull
  public final View lineTeam;

  /**
   * ownerInfo belongs to no row and has no matching holder, name or arrow.
   */
  @NonNull
  public final TextView ownerInfo;

  /**
   * Payment row: holder View, image, info text and MaterialTextView name.
   */
  @NonNull
  public final View paymentHolder;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final MaterialTextView paymentName;

  /**
   * Profile row; its info field is named profileNameInfo, not profileInfo.
   */
  @NonNull
  public final View profileHolder;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final MaterialTextView profileName;

  @NonNull
  public final TextView profileNameInfo;

  @NonNull
  public final View receiptHolder;

  @NonNull
  public final ImageView receiptImage;

  @NonNull
  public final TextView receiptInfo;

  @NonNull
  public final MaterialTextView receiptName;

  /**
   * The services row has a holder, info and name but no image field.
   */
  @NonNull
  public final View servicesHolder;

  @NonNull
  public final TextView servicesInfo;

  @NonNull
  public final MaterialTextView servicesName;

  @NonNull
  public final View teamHolder;

  @NonNull
  public final ImageView teamImage;

  @NonNull
  public final TextView teamInfo;

  @NonNull
  public final MaterialTextView teamName;

  @Bindable
  protected GroupAccountHandler mHandler;

  @Bindable
  protected GroupAccountViewModel mActivityVm;

  /**
   * Takes thirty-one view arguments in alphabetical order of field name. Many share the types View
   * and ImageView, so two same-typed arguments swapped by a caller still compile but wire the
   * wrong views.
   */
  protected FragmentAccountProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowPaymentName, ImageView arrowProfileName,
      ImageView arrowReceipt, ImageView arrowServices, ImageView arrowTeam, Barrier imageBarrier,
      View linePaymentName, View lineProfileName, View lineReceipt, View lineServices, View lineTeam,
      TextView ownerInfo, View paymentHolder, ImageView paymentImage, TextView paymentInfo,
      MaterialTextView paymentName, View profileHolder, ImageView profileImage,
      MaterialTextView profileName, TextView profileNameInfo, View receiptHolder,
      ImageView receiptImage, TextView receiptInfo, MaterialTextView receiptName,
      View servicesHolder, TextView servicesInfo, MaterialTextView servicesName, View teamHolder,
      ImageView teamImage, TextView teamInfo, MaterialTextView teamName) {
    // The superclass stores the component, root and count of observed local fields before the
    // views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowPaymentName = arrowPaymentName;
    this.arrowProfileName = arrowProfileName;
    this.arrowReceipt = arrowReceipt;
    this.arrowServices = arrowServices;
    this.arrowTeam = arrowTeam;
    this.imageBarrier = imageBarrier;
    this.linePaymentName = linePaymentName;
    this.lineProfileName = lineProfileName;
    this.lineReceipt = lineReceipt;
    this.lineServices = lineServices;
    this.lineTeam = lineTeam;
    this.ownerInfo = ownerInfo;
    this.paymentHolder = paymentHolder;
    this.paymentImage = paymentImage;
    this.paymentInfo = paymentInfo;
    this.paymentName = paymentName;
    this.profileHolder = profileHolder;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.profileNameInfo = profileNameInfo;
    this.receiptHolder = receiptHolder;
    this.receiptImage = receiptImage;
    this.receiptInfo = receiptInfo;
    this.receiptName = receiptName;
    this.servicesHolder = servicesHolder;
    this.servicesInfo = servicesInfo;
    this.servicesName = servicesName;
    this.teamHolder = teamHolder;
    this.teamImage = teamImage;
    this.teamInfo = teamInfo;
    this.teamName = teamName;
  }

  /**
   * Abstract, so the subclass decides how storing the handler schedules a rebind. getHandler
   * returns the stored field, which is null until set.
   */
  public abstract void setHandler(@Nullable GroupAccountHandler handler);

  @Nullable
  public GroupAccountHandler getHandler() {
    return mHandler;
  }

  /**
   * Same contract as setHandler, for the view model variable named activityVm.
   */
  public abstract void setActivityVm(@Nullable GroupAccountViewModel activityVm);

  @Nullable
  public GroupAccountViewModel getActivityVm() {
    return mActivityVm;
  }

  @NonNull
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes the root and attach flag into inflateInternal with the fragment_account_profile id,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentAccountProfileBinding>inflateInternal(inflater, R.layout.fragment_account_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and not attached.
    return ViewDataBinding.<FragmentAccountProfileBinding>inflateInternal(inflater, R.layout.fragment_account_profile, null, false, component);
  }

  @NonNull
  public static FragmentAccountProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this binding type.
    return (FragmentAccountProfileBinding)bind(component, view, R.layout.fragment_account_profile);
  }
}
