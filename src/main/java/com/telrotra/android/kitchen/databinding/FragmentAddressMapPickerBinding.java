/*
 * Gives the address map picker screen a typed handle: seven non-null view fields, two bindable
 * variables (a view model and a click handler), and static factories that either inflate the
 * fragment_address_map_picker layout or wrap a root that is already inflated. The setters are
 * abstract, so the subclass decides how each assignment marks views for refresh. The getters only
 * return the stored fields. Callers get an instance from inflate or bind and then assign the
 * variables, which the subclass turns into view updates.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.presentation.ui.address.AddressSingleClickHandler;
import com.telrotra.android.kitchen.vm.AddressMapPickerViewModel;
import com.mapbox.maps.MapView;

public abstract class FragmentAddressMapPickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FloatingActionButton currentLocation;

  @NonNull
  public final View divider;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected AddressMapPickerViewModel mVm;

  @Bindable
  protected AddressSingleClickHandler mClickHandler;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * sources the subclass may register; the subclass passes 1, for the address flow.
   */
  protected FragmentAddressMapPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, FloatingActionButton currentLocation, View divider, MapView mapView,
      Toolbar toolbar, AppCompatTextView txtAddress, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.currentLocation = currentLocation;
    this.divider = divider;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations must store vm in mVm, because getVm reads only that field.
   */
  public abstract void setVm(@Nullable AddressMapPickerViewModel vm);

  @Nullable
  public AddressMapPickerViewModel getVm() {
    return mVm;
  }

  public abstract void setClickHandler(@Nullable AddressSingleClickHandler clickHandler);

  @Nullable
  public AddressSingleClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentAddressMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the app-wide default component, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params and the caller attaches the view.
    return ViewDataBinding.<FragmentAddressMapPickerBinding>inflateInternal(inflater, R.layout.fragment_address_map_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressMapPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentAddressMapPickerBinding>inflateInternal(inflater, R.layout.fragment_address_map_picker, null, false, component);
  }

  public static FragmentAddressMapPickerBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_address_map_picker, since the layout id
    // below is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressMapPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressMapPickerBinding)bind(component, view, R.layout.fragment_address_map_picker);
  }
}
