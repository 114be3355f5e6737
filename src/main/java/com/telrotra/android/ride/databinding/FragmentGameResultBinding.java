/*
 * Gives typed access to the game result layout: its action button, two guidelines and four text
 * views are final fields, and it keeps the bound DrunkViewModel and DrunkNavigator for the
 * concrete subclass to push into those views. Every static inflate and bind method ends in
 * ViewDataBinding, which builds that subclass for R.layout.fragment_game_result. The shorter
 * overloads fill in DataBindingUtil's default component. Callers get an instance from these
 * factories, then call setVm and setNavigator before model data reaches the views.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.common.custom.progressbutton.ProgressButton;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.presentation.drunkTest.DrunkNavigator;
import com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel;

public abstract class FragmentGameResultBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton action;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView resultTime;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Marked bindable so a change can be announced by its BR id; the subclass reads it on each
   * refresh, and it may be null.
   */
  @Bindable
  protected DrunkViewModel mVm;

  @Bindable
  protected DrunkNavigator mNavigator;

  /**
   * Stores views that the subclass has already located; the local field count tells the base class
   * how many observable model fields it must track.
   */
  protected FragmentGameResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton action, Guideline guidelineEnd, Guideline guidelineStart, TextView resultTime,
      TextView subtitle, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.resultTime = resultTime;
    this.subtitle = subtitle;
    this.title = title;
    this.value = value;
  }

  /**
   * Abstract so the concrete binding can both store the model and mark the views dirty for a
   * refresh.
   */
  public abstract void setVm(@Nullable DrunkViewModel vm);

  @Nullable
  public DrunkViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm; getNavigator returns whatever was last stored here, possibly null.
   */
  public abstract void setNavigator(@Nullable DrunkNavigator navigator);

  @Nullable
  public DrunkNavigator getNavigator() {
    return mNavigator;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the inflated view is returned unattached.
   */
  @NonNull
  public static FragmentGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameResultBinding>inflateInternal(inflater, R.layout.fragment_game_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameResultBinding>inflateInternal(inflater, R.layout.fragment_game_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static FragmentGameResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGameResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_game_result.
    return (FragmentGameResultBinding)bind(component, view, R.layout.fragment_game_result);
  }
}
