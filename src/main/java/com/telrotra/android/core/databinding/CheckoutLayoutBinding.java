/*
 * Declares the checkout layout's binding: four public view fields and static factories that
 * inflate R.layout.checkout_layout or attach to an already inflated view. Each factory without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated overload. The abstract type leaves rebinding to a subclass such as
 * CheckoutLayoutBindingImpl.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class CheckoutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout holderCheckout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views found by the subclass; _localFieldCount goes to ViewDataBinding for its
   * observable-field slots.
   */
  protected CheckoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentContainer, LinearLayout holderCheckout, ProgressBar progressBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.holderCheckout = holderCheckout;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @NonNull
  public static CheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null, and keeps the root and attach choice of the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding tied to the new view
    // tree.
    return ViewDataBinding.<CheckoutLayoutBinding>inflateInternal(inflater, R.layout.checkout_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return ViewDataBinding.<CheckoutLayoutBinding>inflateInternal(inflater, R.layout.checkout_layout, null, false, component);
  }

  /**
   * For a view already inflated from checkout_layout, for example by a fragment or dialog.
   */
  public static CheckoutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view's layout; the cast fails if the view came from
    // another layout.
    return (CheckoutLayoutBinding)bind(component, view, R.layout.checkout_layout);
  }
}
