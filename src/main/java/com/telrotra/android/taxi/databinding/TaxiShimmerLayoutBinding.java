/*
 * Declares the placeholder view reference and the TaxiViewModel variable for taxi_shimmer_layout,
 * along with static inflate and bind factories. Each overload without a component passes
 * DataBindingUtil's default component on, and the concrete subclass implements setVm.
 */
package com.telrotra.android.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.taxi.R;
import com.telrotra.android.taxi.vm.TaxiViewModel;

public abstract class TaxiShimmerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View firstPlaceholder;

  /**
   * Assigned by the subclass's setVm and returned by getVm; it is null until a view model is set.
   */
  @Bindable
  protected TaxiViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; firstPlaceholder
   * comes already found in the inflated layout.
   */
  protected TaxiShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPlaceholder = firstPlaceholder;
  }

  public abstract void setVm(@Nullable TaxiViewModel vm);

  @Nullable
  public TaxiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TaxiShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxiShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates taxi_shimmer_layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<TaxiShimmerLayoutBinding>inflateInternal(inflater, R.layout.taxi_shimmer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TaxiShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxiShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<TaxiShimmerLayoutBinding>inflateInternal(inflater, R.layout.taxi_shimmer_layout, null, false, component);
  }

  public static TaxiShimmerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxiShimmerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from taxi_shimmer_layout.
    return (TaxiShimmerLayoutBinding)ViewDataBinding.bind(component, view, R.layout.taxi_shimmer_layout);
  }
}
