/*
 * Gives typed access to the how-to-park layout: two guidelines, an info list of type
 * BaseRecyclerView, the title text and two buttons are final fields, and it holds a
 * HowToParkViewModel for the concrete subclass to bind. The static inflate and bind methods pass
 * R.layout.fragment_how_to_park to ViewDataBinding, which builds that subclass. Overloads without
 * a component use DataBindingUtil's default one. Callers get an instance from these factories and
 * then call setVm.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.presentation.howToPark.HowToParkViewModel;

public abstract class FragmentHowToParkBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final BaseRecyclerView howToParkInfo;

  @NonNull
  public final TextView howToParkTitle;

  @NonNull
  public final Button takePhotoButton;

  @NonNull
  public final MaterialButton unlockCableButton;

  /**
   * Bindable so a change can be announced by its BR id; getVm returns whatever was last stored,
   * possibly null.
   */
  @Bindable
  protected HowToParkViewModel mVm;

  /**
   * Stores views that the subclass has already located; the local field count goes to the base
   * class for tracking observable fields.
   */
  protected FragmentHowToParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, BaseRecyclerView howToParkInfo,
      TextView howToParkTitle, Button takePhotoButton, MaterialButton unlockCableButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.howToParkInfo = howToParkInfo;
    this.howToParkTitle = howToParkTitle;
    this.takePhotoButton = takePhotoButton;
    this.unlockCableButton = unlockCableButton;
  }

  /**
   * Abstract so the concrete binding can both store the model and schedule a refresh of the views.
   */
  public abstract void setVm(@Nullable HowToParkViewModel vm);

  @Nullable
  public HowToParkViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is
   * returned unattached.
   */
  @NonNull
  public static FragmentHowToParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHowToParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHowToParkBinding>inflateInternal(inflater, R.layout.fragment_how_to_park, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentHowToParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHowToParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHowToParkBinding>inflateInternal(inflater, R.layout.fragment_how_to_park, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static FragmentHowToParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHowToParkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_how_to_park.
    return (FragmentHowToParkBinding)bind(component, view, R.layout.fragment_how_to_park);
  }
}
