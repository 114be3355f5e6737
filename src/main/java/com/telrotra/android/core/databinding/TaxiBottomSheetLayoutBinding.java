/*
 * Gives typed access to the views of the taxi_bottom_sheet_layout layout: a submit button, a taxi
 * container with its own image and text, a separate taxi image, and title and subtitle text views.
 * It declares no bindable variables, so content and click handling are set directly on these
 * fields. The static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.taxi_bottom_sheet_layout.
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

import com.google.android.material.button.MaterialButton;
import com.telrotra.android.core.R;

public abstract class TaxiBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * btnTaxi is typed as a LinearLayout, so only the ViewGroup API is available on it, not a
   * button's.
   */
  @NonNull
  public final LinearLayout btnTaxi;

  @NonNull
  public final ImageView imgTaxi;

  @NonNull
  public final ImageView imgTaxiRow;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtTaxiRow;

  /**
   * Stores the seven views handed in by a subclass; none of them are looked up here.
   */
  protected TaxiBottomSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, LinearLayout btnTaxi, ImageView imgTaxi, ImageView imgTaxiRow,
      TextView subtitle, TextView title, TextView txtTaxiRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnTaxi = btnTaxi;
    this.imgTaxi = imgTaxi;
    this.imgTaxiRow = imgTaxiRow;
    this.subtitle = subtitle;
    this.title = title;
    this.txtTaxiRow = txtTaxiRow;
  }

  @NonNull
  public static TaxiBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxiBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<TaxiBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.taxi_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TaxiBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxiBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached: the root is null and attachToRoot is false.
    return ViewDataBinding.<TaxiBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.taxi_bottom_sheet_layout, null, false, component);
  }

  @NonNull
  public static TaxiBottomSheetLayoutBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxiBottomSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a taxi_bottom_sheet_layout inflation.
    return (TaxiBottomSheetLayoutBinding)bind(component, view, R.layout.taxi_bottom_sheet_layout);
  }
}
