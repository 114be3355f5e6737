/*
 * Declares the binding type for the fragment_address_drawer layout: it exposes the query field,
 * progress bar and recycler view as final fields, and holds two bindable variables, a view model
 * and an item handler. Subclasses implement the two setters, and the getters return whatever was
 * last stored. The static factories inflate the layout or bind an existing view, with the default
 * component or one passed in.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.common.custom.CleanableEditText;
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.presentation.ui.address.AddressItemHandler;
import com.telrotra.android.kitchen.vm.AddressDrawerViewModel;

public abstract class FragmentAddressDrawerBinding extends ViewDataBinding {

  @NonNull
  public final CleanableEditText editQuery;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @Bindable
  protected AddressDrawerViewModel mVm;

  @Bindable
  protected AddressItemHandler mHandler;

  /**
   * Stores the three views once, in parameter order; the local field count goes to the base class.
   */
  protected FragmentAddressDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CleanableEditText editQuery, ProgressBar progressBar, BaseRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind, as the setters of the
   * other bindings here do.
   */
  public abstract void setVm(@Nullable AddressDrawerViewModel vm);

  @Nullable
  public AddressDrawerViewModel getVm() {
    return mVm;
  }

  public abstract void setHandler(@Nullable AddressItemHandler handler);

  @Nullable
  public AddressItemHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentAddressDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload takes it explicitly and calls
    // inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressDrawerBinding>inflateInternal(inflater, R.layout.fragment_address_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<FragmentAddressDrawerBinding>inflateInternal(inflater, R.layout.fragment_address_drawer, null, false, component);
  }

  public static FragmentAddressDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree to this layout rather than inflating a new one.
    return (FragmentAddressDrawerBinding)bind(component, view, R.layout.fragment_address_drawer);
  }
}
