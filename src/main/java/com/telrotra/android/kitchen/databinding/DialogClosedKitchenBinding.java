/*
 * Gives typed access to the close icon, text views and explore button of the dialog_closed_kitchen
 * layout, and builds instances either by inflating that layout or by binding a view already
 * inflated from it. The inflate and bind forms without a component argument use DataBindingUtil's
 * default component. All forms end in ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_closed_kitchen.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;

public abstract class DialogClosedKitchenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button exploreButton;

  /**
   * hoursView and openingHours are two distinct TextViews; the implementation maps them to
   * different ids, hours_view and opening_hours.
   */
  @NonNull
  public final TextView hoursView;

  @NonNull
  public final TextView openingHours;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Fields are final and set only here; four parameters are TextViews, so their order must match
   * the caller's or each field silently points at another text view.
   */
  protected DialogClosedKitchenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, Button exploreButton, TextView hoursView, TextView openingHours, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.exploreButton = exploreButton;
    this.hoursView = hoursView;
    this.openingHours = openingHours;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogClosedKitchenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClosedKitchenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogClosedKitchenBinding>inflateInternal(inflater, R.layout.dialog_closed_kitchen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClosedKitchenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClosedKitchenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller must add getRoot() to a window or hierarchy.
    return ViewDataBinding.<DialogClosedKitchenBinding>inflateInternal(inflater, R.layout.dialog_closed_kitchen, null, false, component);
  }

  public static DialogClosedKitchenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClosedKitchenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogClosedKitchenBinding)bind(component, view, R.layout.dialog_closed_kitchen);
  }
}
