/*
 * Holds typed references to the views of the fragment_the_game layout and to the DrunkViewModel
 * bound to it, and offers static entry points that inflate that layout or bind an already inflated
 * view. Each inflate and bind path ends in a ViewDataBinding helper that returns a concrete
 * subclass. That subclass fills the view fields through the protected constructor and implements
 * setVm. Callers supply the view model with setVm after creation, and getVm reads the same
 * protected field the subclass writes.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel;

public abstract class FragmentTheGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView helmetImg;

  @NonNull
  public final TextView tapToStart;

  @NonNull
  public final MaterialCardView toSoonInf0;

  @NonNull
  public final MaterialButton tryAgain;

  @Bindable
  protected DrunkViewModel mVm;

  /**
   * The subclass passes in each view already cast to its type; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentTheGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circle, Guideline guidelineEnd, Guideline guidelineStart, ImageView helmetImg,
      TextView tapToStart, MaterialCardView toSoonInf0, MaterialButton tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.helmetImg = helmetImg;
    this.tapToStart = tapToStart;
    this.toSoonInf0 = toSoonInf0;
    this.tryAgain = tryAgain;
  }

  public abstract void setVm(@Nullable DrunkViewModel vm);

  @Nullable
  public DrunkViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTheGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent and leaves the actual inflation to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTheGameBinding>inflateInternal(inflater, R.layout.fragment_the_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTheGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTheGameBinding>inflateInternal(inflater, R.layout.fragment_the_game, null, false, component);
  }

  @NonNull
  public static FragmentTheGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of fragment_the_game, because the cast relies on that layout
    // id, which is passed along with the view.
    return (FragmentTheGameBinding)bind(component, view, R.layout.fragment_the_game);
  }
}
