/*
 * Declares the tooltip layout's binding type. It keeps the layout's views as final fields, holds a
 * nullable pickup flag and a view model as bindable state, and offers static inflate and bind
 * entry points that tie instances to the layout_tooltip resource. Setting either variable is left
 * to a subclass, which records the change and asks for a rebind.
 */
package com.telrotra.android.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telrotra.android.taxi.R;
import com.telrotra.android.taxi.vm.TaxiViewModel;

public abstract class LayoutTooltipBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout taxiTooltipRoot;

  @NonNull
  public final TextView timeEstimationRight;

  @NonNull
  public final MaterialCardView tooltipCard;

  @NonNull
  public final TextView tooltipText;

  /**
   * Kept as a nullable Boolean; LayoutTooltipBindingImpl reads null as false.
   */
  @Bindable
  protected Boolean mPickup;

  @Bindable
  protected TaxiViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are
   * assigned once here and cannot be replaced, since the fields are final.
   */
  protected LayoutTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ConstraintLayout taxiTooltipRoot, TextView timeEstimationRight,
      MaterialCardView tooltipCard, TextView tooltipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.taxiTooltipRoot = taxiTooltipRoot;
    this.timeEstimationRight = timeEstimationRight;
    this.tooltipCard = tooltipCard;
    this.tooltipText = tooltipText;
  }

  public abstract void setPickup(@Nullable Boolean pickup);

  @Nullable
  public Boolean getPickup() {
    return mPickup;
  }

  public abstract void setVm(@Nullable TaxiViewModel vm);

  @Nullable
  public TaxiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the usual inflater rule: when it is true, the inflated view is added to
    // root.
    return ViewDataBinding.<LayoutTooltipBinding>inflateInternal(inflater, R.layout.layout_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the hierarchy comes back detached.
    return ViewDataBinding.<LayoutTooltipBinding>inflateInternal(inflater, R.layout.layout_tooltip, null, false, component);
  }

  public static LayoutTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a layout_tooltip hierarchy for this cast to hold.
    return (LayoutTooltipBinding)bind(component, view, R.layout.layout_tooltip);
  }
}
