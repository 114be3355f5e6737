/*
 * Gives typed access to the enable_location_layout views: a constraint-layout root holding two
 * images, two text views and a MaterialButton. A caller gets an instance from inflate, which
 * builds a new tree from this layout, or from bind, which wraps an existing tree. Both paths go
 * through ViewDataBinding with this layout's resource id. The binding carries a view model and a
 * hub handler as bindable variables, and a subclass implements their setters.
 */
package com.telrotra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrotra.android.R;
import com.telrotra.android.presentation.hub.vm.HubViewModel;
import com.telrotra.android.presentation.main.HubClickListener;

public abstract class EnableLocationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton enableLocation;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView location;

  /**
   * The layout's top-level view, held as a typed field alongside the child views.
   */
  @NonNull
  public final ConstraintLayout noLocationRoot;

  /**
   * Holds the last handler given to setHubHandler, which getHubHandler returns; it is null until a
   * handler is set.
   */
  @Bindable
  protected HubClickListener mHubHandler;

  /**
   * Holds the last view model given to setVm, which getVm returns; it is null until a model is
   * set.
   */
  @Bindable
  protected HubViewModel mVm;

  /**
   * Arguments are positional, and the subclass must pass its binding slots in exactly this order
   * so that each view lands in the matching field.
   */
  protected EnableLocationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton enableLocation, TextView explanation, TextView greeting, ImageView image,
      ImageView location, ConstraintLayout noLocationRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableLocation = enableLocation;
    this.explanation = explanation;
    this.greeting = greeting;
    this.image = image;
    this.location = location;
    this.noLocationRoot = noLocationRoot;
  }

  /**
   * The implementation decides whether a new handler marks the binding dirty and requests a
   * rebind; this abstract class only declares the setter.
   */
  public abstract void setHubHandler(@Nullable HubClickListener hubHandler);

  @Nullable
  public HubClickListener getHubHandler() {
    return mHubHandler;
  }

  public abstract void setVm(@Nullable HubViewModel vm);

  @Nullable
  public HubViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static EnableLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnableLocationLayoutBinding>inflateInternal(inflater, R.layout.enable_location_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EnableLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<EnableLocationLayoutBinding>inflateInternal(inflater, R.layout.enable_location_layout, null, false, component);
  }

  public static EnableLocationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnableLocationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from enable_location_layout.
    return (EnableLocationLayoutBinding)bind(component, view, R.layout.enable_location_layout);
  }
}
