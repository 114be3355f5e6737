/*
 * Gives the address update screen a typed handle: three non-null view fields (the update
 * ProgressButton, the instruction EditText and a line view), two bindable variables for an
 * AddressUpdateViewModel and a click handler, and static factories that inflate
 * fragment_address_update or wrap an existing root. The setters are abstract; the subclass marks
 * the matching views dirty and schedules a rebind. The getters only return mVm and mClickHandler.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.common.custom.progressbutton.ProgressButton;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.presentation.ui.address.AddressSingleClickHandler;
import com.telrotra.android.kitchen.vm.AddressUpdateViewModel;

public abstract class FragmentAddressUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton btnUpdate;

  @NonNull
  public final EditText editInstruction;

  @NonNull
  public final View line;

  @Bindable
  protected AddressUpdateViewModel mVm;

  @Bindable
  protected AddressSingleClickHandler mClickHandler;

  /**
   * _localFieldCount is the number of observable flows the subclass may watch; the subclass passes
   * 3.
   */
  protected FragmentAddressUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton btnUpdate, EditText editInstruction, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.editInstruction = editInstruction;
    this.line = line;
  }

  public abstract void setVm(@Nullable AddressUpdateViewModel vm);

  @Nullable
  public AddressUpdateViewModel getVm() {
    return mVm;
  }

  public abstract void setClickHandler(@Nullable AddressSingleClickHandler clickHandler);

  @Nullable
  public AddressSingleClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentAddressUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentAddressUpdateBinding>inflateInternal(inflater, R.layout.fragment_address_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<FragmentAddressUpdateBinding>inflateInternal(inflater, R.layout.fragment_address_update, null, false, component);
  }

  public static FragmentAddressUpdateBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_address_update, since the layout id is
    // fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressUpdateBinding)bind(component, view, R.layout.fragment_address_update);
  }
}
