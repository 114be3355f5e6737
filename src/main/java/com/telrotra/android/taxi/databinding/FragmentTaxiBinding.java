/*
 * Declares a typed binding for the R.layout.fragment_taxi screen. It exposes the screen's views as
 * final fields, three of them nested bindings for included layouts. It also holds two bindable
 * variables, a TaxiHandler and a TaxiViewModel. Values are set through abstract setters that a
 * subclass implements to mark state dirty and request a rebind, while the getters only read the
 * stored fields. Instances come from the static inflate and bind factories, which delegate to
 * ViewDataBinding keyed by the layout id.
 */
package com.telrotra.android.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telrotra.android.taxi.R;
import com.telrotra.android.taxi.presentation.ui.TaxiHandler;
import com.telrotra.android.taxi.vm.TaxiViewModel;
import com.mapbox.maps.MapView;

public abstract class FragmentTaxiBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView addressWrapper;

  @NonNull
  public final CardView backButton;

  /**
   * This is the binding of an included layout, not a plain view, so its own variables must be set
   * for its views to change.
   */
  @NonNull
  public final LayoutBookingDrawerBinding bookingDrawer;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final MapView mapView;

  /**
   * This is also a nested binding; the concrete subclass passes it vm but no handler.
   */
  @NonNull
  public final LayoutLocationPinBinding pin;

  /**
   * This is the top CoordinatorLayout of the hierarchy and differs from the root parameter of
   * inflate.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * This is a nested binding that receives both vm and handler from the concrete subclass.
   */
  @NonNull
  public final LayoutAddressDrawerBinding selectionDrawer;

  @NonNull
  public final View shadow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Click callbacks read this field when a click happens; while it is null, clicks do nothing.
   */
  @Bindable
  protected TaxiHandler mHandler;

  /**
   * The subclass reads stopSelectionState from this model and passes the model to all three nested
   * bindings.
   */
  @Bindable
  protected TaxiViewModel mVm;

  /**
   * _localFieldCount is the number of observed sources the subclass tracks; each view argument
   * must already be found in the inflated hierarchy.
   */
  protected FragmentTaxiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView addressWrapper, CardView backButton, LayoutBookingDrawerBinding bookingDrawer,
      CoordinatorLayout contentLayout, Button helpButton, MapView mapView,
      LayoutLocationPinBinding pin, CoordinatorLayout root, LayoutAddressDrawerBinding selectionDrawer,
      View shadow, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressWrapper = addressWrapper;
    this.backButton = backButton;
    this.bookingDrawer = bookingDrawer;
    this.contentLayout = contentLayout;
    this.helpButton = helpButton;
    this.mapView = mapView;
    this.pin = pin;
    this.root = root;
    this.selectionDrawer = selectionDrawer;
    this.shadow = shadow;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the handler and request a rebind; assigning mHandler alone would not
   * refresh any views.
   */
  public abstract void setHandler(@Nullable TaxiHandler handler);

  @Nullable
  public TaxiHandler getHandler() {
    return mHandler;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind, so the views pick up the
   * new state.
   */
  public abstract void setVm(@Nullable TaxiViewModel vm);

  @Nullable
  public TaxiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets callers skip the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with a {@link DataBindingComponent}
   */
  @NonNull
  @Deprecated
  public static FragmentTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller attaches the
    // returned hierarchy.
    return ViewDataBinding.<FragmentTaxiBinding>inflateInternal(inflater, R.layout.fragment_taxi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} with a {@link DataBindingComponent}
   */
  @NonNull
  @Deprecated
  public static FragmentTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so it suits a fragment that returns the root from its
    // view-creation step.
    return ViewDataBinding.<FragmentTaxiBinding>inflateInternal(inflater, R.layout.fragment_taxi, null, false, component);
  }

  public static FragmentTaxiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} with a {@link DataBindingComponent}
   */
  @Deprecated
  public static FragmentTaxiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view should be the root of an inflated
    // fragment_taxi hierarchy.
    return (FragmentTaxiBinding)bind(component, view, R.layout.fragment_taxi);
  }
}
