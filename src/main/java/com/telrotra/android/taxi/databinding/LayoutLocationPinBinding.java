/*
 * Declares the views and view-model field of the binding for the location pin layout, along with
 * static entry points that inflate layout_location_pin or attach to an existing view of it. A
 * subclass supplies setVm. The constructor only stores the view references its caller passes,
 * after handing the local field count to ViewDataBinding.
 */
package com.telrotra.android.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telrotra.android.taxi.R;
import com.telrotra.android.taxi.vm.TaxiViewModel;

public abstract class LayoutLocationPinBinding extends ViewDataBinding {

  @NonNull
  public final TextView estimationMinutes;

  @NonNull
  public final TextView estimationValue;

  @NonNull
  public final MaterialCardView pinBackground;

  @NonNull
  public final MaterialCardView pinCircle;

  @NonNull
  public final View pinHandle;

  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ImageView shadow;

  @Bindable
  protected TaxiViewModel mVm;

  protected LayoutLocationPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView estimationMinutes, TextView estimationValue, MaterialCardView pinBackground,
      MaterialCardView pinCircle, View pinHandle, MotionLayout rootView, ImageView shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.estimationMinutes = estimationMinutes;
    this.estimationValue = estimationValue;
    this.pinBackground = pinBackground;
    this.pinCircle = pinCircle;
    this.pinHandle = pinHandle;
    this.rootView = rootView;
    this.shadow = shadow;
  }

  public abstract void setVm(@Nullable TaxiViewModel Vm);

  @Nullable
  public TaxiViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated pin is added to
   * it. Both overloads pass the default binding component.
   */
  @NonNull
  public static LayoutLocationPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationPinBinding>inflateInternal(inflater, R.layout.layout_location_pin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static LayoutLocationPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationPinBinding>inflateInternal(inflater, R.layout.layout_location_pin, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_location_pin. The looked-up binding is cast to
   * this type.
   */
  public static LayoutLocationPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object and passes it with the layout id to the base
   * class lookup.
   */
  @Deprecated
  public static LayoutLocationPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLocationPinBinding)bind(component, view, R.layout.layout_location_pin);
  }
}
