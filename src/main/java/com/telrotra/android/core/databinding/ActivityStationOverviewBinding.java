/*
 * Holds final references to the five views of the activity_station_overview layout: two image
 * views, a linear layout and two text views. inflate creates the view tree from
 * R.layout.activity_station_overview. bind instead attaches to a view tree already inflated from
 * that layout. The overloads without a component argument delegate to the deprecated ones,
 * supplying DataBindingUtil.getDefaultComponent().
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class ActivityStationOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCollapse;

  @NonNull
  public final ImageView imgGarage;

  @NonNull
  public final LinearLayout lytDetails;

  @NonNull
  public final TextView txtGarageDirections;

  @NonNull
  public final TextView txtGarageTitle;

  /**
   * Only a subclass can construct this type. The base constructor receives the component, the root
   * and the observable field count, and each view argument is stored unchanged in its final field.
   */
  protected ActivityStationOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCollapse, ImageView imgGarage, LinearLayout lytDetails,
      TextView txtGarageDirections, TextView txtGarageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollapse = btnCollapse;
    this.imgGarage = imgGarage;
    this.lytDetails = lytDetails;
    this.txtGarageDirections = txtGarageDirections;
    this.txtGarageTitle = txtGarageTitle;
  }

  @NonNull
  public static ActivityStationOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the new tree to be added to it. When it
    // is false, root only supplies layout parameters and the returned view stays detached.
    return ViewDataBinding.<ActivityStationOverviewBinding>inflateInternal(inflater, R.layout.activity_station_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStationOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStationOverviewBinding>inflateInternal(inflater, R.layout.activity_station_overview, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one, so the view must come from
   * activity_station_overview.
   */
  public static ActivityStationOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStationOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStationOverviewBinding)bind(component, view, R.layout.activity_station_overview);
  }
}
