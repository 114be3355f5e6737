/*
 * Declares the binding type for the stop selection panel. The panel has a pickup row and a
 * where-to row, each with an icon, an editable text, a map text view and a separator, plus
 * connecting lines and a stop list. These views are stored as final fields set once in the
 * constructor. A TaxiStopHandler and a TaxiViewModel are exposed as bindable variables whose
 * setters a subclass supplies. Static inflate and bind methods tie instances to the
 * stop_selection_layout resource.
 */
package com.telrotra.android.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telrotra.android.core.common.custom.CleanableEditText;
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView;
import com.telrotra.android.taxi.R;
import com.telrotra.android.taxi.presentation.ui.TaxiStopHandler;
import com.telrotra.android.taxi.vm.TaxiViewModel;

public abstract class StopSelectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView pickupIcon;

  @NonNull
  public final TextView pickupMap;

  @NonNull
  public final View pickupSeparator;

  @NonNull
  public final CleanableEditText pickupText;

  @NonNull
  public final MaterialCardView selectionRoot;

  @NonNull
  public final BaseRecyclerView stopList;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final ImageView whereToIcon;

  @NonNull
  public final TextView whereToMap;

  @NonNull
  public final View whereToSeparator;

  @NonNull
  public final CleanableEditText whereToText;

  /**
   * Both variables are null until set, and the getters return these protected fields as they are.
   */
  @Bindable
  protected TaxiStopHandler mHandler;

  @Bindable
  protected TaxiViewModel mVm;

  /**
   * The twelve view arguments come in the same order as the field declarations. _localFieldCount
   * is how many observable fields the subclass tracks.
   */
  protected StopSelectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontalLine, ImageView pickupIcon, TextView pickupMap, View pickupSeparator,
      CleanableEditText pickupText, MaterialCardView selectionRoot, BaseRecyclerView stopList,
      View verticalLine, ImageView whereToIcon, TextView whereToMap, View whereToSeparator,
      CleanableEditText whereToText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalLine = horizontalLine;
    this.pickupIcon = pickupIcon;
    this.pickupMap = pickupMap;
    this.pickupSeparator = pickupSeparator;
    this.pickupText = pickupText;
    this.selectionRoot = selectionRoot;
    this.stopList = stopList;
    this.verticalLine = verticalLine;
    this.whereToIcon = whereToIcon;
    this.whereToMap = whereToMap;
    this.whereToSeparator = whereToSeparator;
    this.whereToText = whereToText;
  }

  public abstract void setHandler(@Nullable TaxiStopHandler handler);

  @Nullable
  public TaxiStopHandler getHandler() {
    return mHandler;
  }

  public abstract void setVm(@Nullable TaxiViewModel vm);

  @Nullable
  public TaxiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static StopSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StopSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates stop_selection_layout and adds it to root when attachToRoot is true.
    return ViewDataBinding.<StopSelectionLayoutBinding>inflateInternal(inflater, R.layout.stop_selection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StopSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StopSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached hierarchy with no parent.
    return ViewDataBinding.<StopSelectionLayoutBinding>inflateInternal(inflater, R.layout.stop_selection_layout, null, false, component);
  }

  public static StopSelectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StopSelectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on the root of a hierarchy inflated from stop_selection_layout, which the cast
    // relies on.
    return (StopSelectionLayoutBinding)bind(component, view, R.layout.stop_selection_layout);
  }
}
