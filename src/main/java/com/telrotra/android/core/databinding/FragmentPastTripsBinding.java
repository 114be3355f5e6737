package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;

/**
 * Holds the views of fragment_past_trips by id. itemHistoryNoTrips is the binding of the included
 * layout, not a plain view.
 */
public abstract class FragmentPastTripsBinding extends ViewDataBinding {
  @NonNull
  public final ItemHistoryNoTripsBinding itemHistoryNoTrips;

  @NonNull
  public final LinearLayout lytTop;

  @NonNull
  public final TextView numOfTrips;

  @NonNull
  public final RecyclerView pastTripsRecycler;

  @NonNull
  public final TextView totalDuration;

  /**
   * _localFieldCount is the number of observed fields passed on to ViewDataBinding. All view
   * fields are final and set only here.
   */
  protected FragmentPastTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHistoryNoTripsBinding itemHistoryNoTrips, LinearLayout lytTop, TextView numOfTrips,
      RecyclerView pastTripsRecycler, TextView totalDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHistoryNoTrips = itemHistoryNoTrips;
    this.lytTop = lytTop;
    this.numOfTrips = numOfTrips;
    this.pastTripsRecycler = pastTripsRecycler;
    this.totalDuration = totalDuration;
  }

  @NonNull
  public static FragmentPastTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A null root with attachToRoot set to true leaves nothing
    // to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in case
   * DataBinding component is used with compileOnly dependency in a java module.
   */
  @NonNull
  @Deprecated
  public static FragmentPastTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPastTripsBinding>inflateInternal(inflater, R.layout.fragment_past_trips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPastTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in case
   * DataBinding component is used with compileOnly dependency in a java module.
   */
  @NonNull
  @Deprecated
  public static FragmentPastTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentPastTripsBinding>inflateInternal(inflater, R.layout.fragment_past_trips, null, false, component);
  }

  @NonNull
  public static FragmentPastTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in case
   * DataBinding component is used with compileOnly dependency in a java module.
   */
  @Deprecated
  public static FragmentPastTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_past_trips layout for the cast to this
    // type to hold.
    return (FragmentPastTripsBinding)bind(component, view, R.layout.fragment_past_trips);
  }
}
