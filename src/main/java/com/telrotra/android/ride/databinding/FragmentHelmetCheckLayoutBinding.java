/*
 * Gives typed access to the helmet check layout: the continue button and its wrapper, the scanner
 * container, and the title and description text views are exposed as final fields, and there are
 * no bindable variables. Every inflate and bind method ends in ViewDataBinding, which creates the
 * concrete subclass for R.layout.fragment_helmet_check_layout. Overloads without a component use
 * DataBindingUtil's default one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.ride.R;

public abstract class FragmentHelmetCheckLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout btnWrapper;

  @NonNull
  public final FrameLayout scannerView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores views that the subclass has already located; the local field count is passed on to the
   * base class for tracking observable fields.
   */
  protected FragmentHelmetCheckLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, FrameLayout btnWrapper, FrameLayout scannerView,
      TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnWrapper = btnWrapper;
    this.scannerView = scannerView;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is
   * returned unattached.
   */
  @NonNull
  public static FragmentHelmetCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHelmetCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelmetCheckLayoutBinding>inflateInternal(inflater, R.layout.fragment_helmet_check_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentHelmetCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHelmetCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelmetCheckLayoutBinding>inflateInternal(inflater, R.layout.fragment_helmet_check_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static FragmentHelmetCheckLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHelmetCheckLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_helmet_check_layout.
    return (FragmentHelmetCheckLayoutBinding)bind(component, view, R.layout.fragment_helmet_check_layout);
  }
}
