/*
 * Gives typed access to the four views of the item_history_no_trips layout, obtained by inflating
 * it or by binding to a view that is already inflated. Each public overload without a component
 * forwards DataBindingUtil's default component to the deprecated overload. That overload calls
 * ViewDataBinding's inflateInternal or bind, which constructs the concrete instance through the
 * protected constructor. There is no bindable variable, so the binding carries views only and
 * holds no data.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

/**
 * Abstract with a protected constructor, so instances come only from the static factories below.
 */
public abstract class ItemHistoryNoTripsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutNoTrips;

  @NonNull
  public final ImageView imageViewTrips;

  @NonNull
  public final TextView textViewAllYourTripDetails;

  @NonNull
  public final TextView textViewNoPreviousTrips;

  /**
   * The view arguments arrive already located; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemHistoryNoTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutNoTrips, ImageView imageViewTrips,
      TextView textViewAllYourTripDetails, TextView textViewNoPreviousTrips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutNoTrips = constraintLayoutNoTrips;
    this.imageViewTrips = imageViewTrips;
    this.textViewAllYourTripDetails = textViewAllYourTripDetails;
    this.textViewNoPreviousTrips = textViewNoPreviousTrips;
  }

  @NonNull
  public static ItemHistoryNoTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that binding adapters from a globally set
    // DataBindingComponent are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemHistoryNoTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemHistoryNoTripsBinding>inflateInternal(inflater, R.layout.item_history_no_trips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryNoTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemHistoryNoTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryNoTripsBinding>inflateInternal(inflater, R.layout.item_history_no_trips, null, false, component);
  }

  @NonNull
  public static ItemHistoryNoTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemHistoryNoTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of item_history_no_trips, since the layout id selects
    // the binding class.
    return (ItemHistoryNoTripsBinding)bind(component, view, R.layout.item_history_no_trips);
  }
}
