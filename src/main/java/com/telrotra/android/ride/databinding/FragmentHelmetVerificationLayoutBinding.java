/*
 * Gives typed access to the helmet verification layout: the continue button and its wrapper, the
 * helmet status image, the info and title text views and a spacer are final fields, and there are
 * no bindable variables. Each static inflate and bind method hands
 * R.layout.fragment_helmet_verification_layout to ViewDataBinding, which builds the concrete
 * subclass. Overloads without a component use DataBindingUtil's default one.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.telrotra.android.ride.R;

public abstract class FragmentHelmetVerificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout btnWrapper;

  @NonNull
  public final AppCompatImageView imgHelmetStatus;

  @NonNull
  public final TextView info;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  /**
   * Stores views that the subclass has already located; the local field count goes to the base
   * class for tracking observable fields.
   */
  protected FragmentHelmetVerificationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, FrameLayout btnWrapper,
      AppCompatImageView imgHelmetStatus, TextView info, Space space, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnWrapper = btnWrapper;
    this.imgHelmetStatus = imgHelmetStatus;
    this.info = info;
    this.space = space;
    this.title = title;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is
   * returned unattached.
   */
  @NonNull
  public static FragmentHelmetVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHelmetVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelmetVerificationLayoutBinding>inflateInternal(inflater, R.layout.fragment_helmet_verification_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root carries no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentHelmetVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHelmetVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelmetVerificationLayoutBinding>inflateInternal(inflater, R.layout.fragment_helmet_verification_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static FragmentHelmetVerificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHelmetVerificationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_helmet_verification_layout.
    return (FragmentHelmetVerificationLayoutBinding)bind(component, view, R.layout.fragment_helmet_verification_layout);
  }
}
