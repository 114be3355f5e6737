/*
 * Gives typed access to the five views of the layout_pre_ride_error layout: a card wrapper, an
 * info image, a frame, and title and subtitle text views. It declares no bindable variables, so
 * callers set content on these views directly. The static inflate and bind overloads all resolve
 * through ViewDataBinding with R.layout.layout_pre_ride_error and return the concrete binding.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telrotra.android.core.R;

/**
 * Every view field is final and set once in the constructor, so a binding stays tied to the views
 * it was created with.
 */
public abstract class LayoutPreRideErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView errorWrapper;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final FrameLayout preRideErrorLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Stores the views handed in by a subclass; none of them are looked up here.
   */
  protected LayoutPreRideErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView errorWrapper, ImageView infoImg, FrameLayout preRideErrorLayout,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorWrapper = errorWrapper;
    this.infoImg = infoImg;
    this.preRideErrorLayout = preRideErrorLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static LayoutPreRideErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPreRideErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutPreRideErrorBinding>inflateInternal(inflater, R.layout.layout_pre_ride_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPreRideErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the root-less form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPreRideErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached: the root is null and attachToRoot is false.
    return ViewDataBinding.<LayoutPreRideErrorBinding>inflateInternal(inflater, R.layout.layout_pre_ride_error, null, false, component);
  }

  @NonNull
  public static LayoutPreRideErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPreRideErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout_pre_ride_error inflation.
    return (LayoutPreRideErrorBinding)bind(component, view, R.layout.layout_pre_ride_error);
  }
}
