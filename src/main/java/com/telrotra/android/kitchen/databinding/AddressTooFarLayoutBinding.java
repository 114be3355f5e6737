/*
 * Gives typed access to the text views, two buttons and root ConstraintLayout of
 * address_too_far_layout, and builds instances either by inflating that layout or by binding a
 * view already inflated from it. The forms without a component argument use DataBindingUtil's
 * default component. Every form ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.address_too_far_layout.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;

public abstract class AddressTooFarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressDescription;

  @NonNull
  public final TextView addressEntrance;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final ConstraintLayout addressTooFarRoot;

  /**
   * Only the Button references are exposed; neither this class nor its implementation sets a click
   * listener, so callers attach their own to confirmAddress and editAddressBtn.
   */
  @NonNull
  public final Button confirmAddress;

  @NonNull
  public final Button editAddressBtn;

  /**
   * Fields are final and set only here in parameter order; addressTooFarRoot receives the root
   * view itself, and the three TextView parameters share a type, so swapping two would compile
   * unnoticed.
   */
  protected AddressTooFarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressDescription, TextView addressEntrance, TextView addressName, ConstraintLayout addressTooFarRoot, Button confirmAddress, Button editAddressBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDescription = addressDescription;
    this.addressEntrance = addressEntrance;
    this.addressName = addressName;
    this.addressTooFarRoot = addressTooFarRoot;
    this.confirmAddress = confirmAddress;
    this.editAddressBtn = editAddressBtn;
  }

  @NonNull
  public static AddressTooFarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressTooFarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<AddressTooFarLayoutBinding>inflateInternal(inflater, R.layout.address_too_far_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddressTooFarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressTooFarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add getRoot() to a hierarchy.
    return ViewDataBinding.<AddressTooFarLayoutBinding>inflateInternal(inflater, R.layout.address_too_far_layout, null, false, component);
  }

  public static AddressTooFarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressTooFarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressTooFarLayoutBinding)bind(component, view, R.layout.address_too_far_layout);
  }
}
