/*
 * Gives typed access to nine views of the address_info_bottom_payment_dialog layout, and builds
 * instances either by inflating that layout or by binding a view already inflated from it. The
 * inflate and bind forms without a component argument use DataBindingUtil's default component. All
 * of them reach ViewDataBinding's inflateInternal or bind with
 * R.layout.address_info_bottom_payment_dialog, which returns the matching concrete binding.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;

public abstract class AddressInfoBottomPaymentDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressIsFarTextView;

  @NonNull
  public final ConstraintLayout addressLayout;

  /**
   * addressLayoutRoot is the layout's root view, while addressLayout is a separate
   * ConstraintLayout nested inside it; the implementation passes slot 0 for the first and slot 1
   * for the second.
   */
  @NonNull
  public final ConstraintLayout addressLayoutRoot;

  @NonNull
  public final TextView addressPaymentTextView;

  @NonNull
  public final TextView apartmentPaymentTextView;

  @NonNull
  public final TextView entrancePaymentTextView;

  /**
   * A ConstraintLayout Group applies visibility and elevation to every view it references at once,
   * so hiding it hides each referenced view rather than a container.
   */
  @NonNull
  public final Group instructionsGroupPayment;

  @NonNull
  public final View instructionsLayoutOverlay;

  @NonNull
  public final TextView instructionsPaymentTextView;

  /**
   * All nine fields are final and set only here, in parameter order; five parameters are
   * TextViews, so two of them passed in swapped positions would compile yet point each field at
   * the wrong view.
   */
  protected AddressInfoBottomPaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressIsFarTextView, ConstraintLayout addressLayout, ConstraintLayout addressLayoutRoot, TextView addressPaymentTextView, TextView apartmentPaymentTextView, TextView entrancePaymentTextView, Group instructionsGroupPayment, View instructionsLayoutOverlay, TextView instructionsPaymentTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressIsFarTextView = addressIsFarTextView;
    this.addressLayout = addressLayout;
    this.addressLayoutRoot = addressLayoutRoot;
    this.addressPaymentTextView = addressPaymentTextView;
    this.apartmentPaymentTextView = apartmentPaymentTextView;
    this.entrancePaymentTextView = entrancePaymentTextView;
    this.instructionsGroupPayment = instructionsGroupPayment;
    this.instructionsLayoutOverlay = instructionsLayoutOverlay;
    this.instructionsPaymentTextView = instructionsPaymentTextView;
  }

  @NonNull
  public static AddressInfoBottomPaymentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressInfoBottomPaymentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters, and a null root with false yields a detached tree.
    return ViewDataBinding.<AddressInfoBottomPaymentDialogBinding>inflateInternal(inflater, R.layout.address_info_bottom_payment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddressInfoBottomPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressInfoBottomPaymentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<AddressInfoBottomPaymentDialogBinding>inflateInternal(inflater, R.layout.address_info_bottom_payment_dialog, null, false, component);
  }

  public static AddressInfoBottomPaymentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressInfoBottomPaymentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressInfoBottomPaymentDialogBinding)bind(component, view, R.layout.address_info_bottom_payment_dialog);
  }
}
