/*
 * Declares the binding type for nav_header_navigation. It gives outside code the header's user
 * area, subscription holder and image, profile image, name, trip and minute fields as final view
 * references. Its one bindable variable is hubHandler, read through the getter and written through
 * an abstract setter that a subclass implements to mark its dirty state. The static inflate and
 * bind overloads all reach inflateInternal or bind with R.layout.nav_header_navigation. The ones
 * without a component fill in DataBindingUtil's default component.
 */
package com.telrotra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.R;
import com.telrotra.android.presentation.main.HubClickListener;

public abstract class NavHeaderNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerUser;

  @NonNull
  public final LinearLayout holderSubscriptions;

  @NonNull
  public final ImageView imgSubscriptionPlan;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView totalMinutesField;

  @NonNull
  public final TextView totalTripsField;

  @NonNull
  public final TextView txtSubscriptionPlan;

  @NonNull
  public final TextView userNameField;

  /**
   * Written by the subclass setter; the subclass reads it when the header is tapped.
   */
  @Bindable
  protected HubClickListener mHubHandler;

  /**
   * Every view is stored as passed in, and a subclass supplies them from its mapped bindings
   * array.
   */
  protected NavHeaderNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerUser, LinearLayout holderSubscriptions, ImageView imgSubscriptionPlan,
      ImageView profileImage, TextView totalMinutesField, TextView totalTripsField,
      TextView txtSubscriptionPlan, TextView userNameField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerUser = headerUser;
    this.holderSubscriptions = holderSubscriptions;
    this.imgSubscriptionPlan = imgSubscriptionPlan;
    this.profileImage = profileImage;
    this.totalMinutesField = totalMinutesField;
    this.totalTripsField = totalTripsField;
    this.txtSubscriptionPlan = txtSubscriptionPlan;
    this.userNameField = userNameField;
  }

  public abstract void setHubHandler(@Nullable HubClickListener hubHandler);

  @Nullable
  public HubClickListener getHubHandler() {
    return mHubHandler;
  }

  @NonNull
  public static NavHeaderNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params for the root; with attachToRoot true the inflated view is
    // also added to it.
    return ViewDataBinding.<NavHeaderNavigationBinding>inflateInternal(inflater, R.layout.nav_header_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    return ViewDataBinding.<NavHeaderNavigationBinding>inflateInternal(inflater, R.layout.nav_header_navigation, null, false, component);
  }

  public static NavHeaderNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from nav_header_navigation, and the result is cast to this type.
    return (NavHeaderNavigationBinding)bind(component, view, R.layout.nav_header_navigation);
  }
}
