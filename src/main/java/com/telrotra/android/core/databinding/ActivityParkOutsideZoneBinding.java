/*
 * Exposes the three text views of R.layout.activity_park_outside_zone as public fields. Static
 * factories create the binding by inflating that layout or by wrapping an existing view. Every
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * built there finds the views and passes them to the protected constructor.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class ActivityParkOutsideZoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView txtEndTrip;

  @NonNull
  public final TextView txtHoldBike;

  /**
   * The parameters run in field-name order, description then end trip then hold bike, and the
   * subclass must match this order. The constructor only stores them.
   */
  protected ActivityParkOutsideZoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionText, TextView txtEndTrip, TextView txtHoldBike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.txtEndTrip = txtEndTrip;
    this.txtHoldBike = txtHoldBike;
  }

  @NonNull
  public static ActivityParkOutsideZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkOutsideZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null only with attachToRoot false. When true, the new view is added to root.
    return ViewDataBinding.<ActivityParkOutsideZoneBinding>inflateInternal(inflater, R.layout.activity_park_outside_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParkOutsideZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkOutsideZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view wherever it is needed.
    return ViewDataBinding.<ActivityParkOutsideZoneBinding>inflateInternal(inflater, R.layout.activity_park_outside_zone, null, false, component);
  }

  public static ActivityParkOutsideZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkOutsideZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view did not come from activity_park_outside_zone, because the parent selects
    // the binding class by that id.
    return (ActivityParkOutsideZoneBinding)bind(component, view, R.layout.activity_park_outside_zone);
  }
}
