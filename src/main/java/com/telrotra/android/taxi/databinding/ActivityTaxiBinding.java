/*
 * Declares a typed binding for the R.layout.activity_taxi layout, which exposes that layout's
 * FrameLayout and root ConstraintLayout as final fields. Static factories either inflate the
 * layout or attach to a view that is already inflated. Every factory ends in ViewDataBinding,
 * which chooses the concrete binding class by layout id. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.telrotra.android.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.taxi.R;

public abstract class ActivityTaxiBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Subclasses pass views already found in the inflated hierarchy, and the fields are set once
   * here.
   */
  protected ActivityTaxiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.root = root;
  }

  @NonNull
  public static ActivityTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with a {@link DataBindingComponent}
   */
  @NonNull
  @Deprecated
  public static ActivityTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTaxiBinding>inflateInternal(inflater, R.layout.activity_taxi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} with a {@link DataBindingComponent}
   */
  @NonNull
  @Deprecated
  public static ActivityTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned hierarchy is detached, so the caller
    // must add it to a container.
    return ViewDataBinding.<ActivityTaxiBinding>inflateInternal(inflater, R.layout.activity_taxi, null, false, component);
  }

  public static ActivityTaxiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} with a {@link DataBindingComponent}
   */
  @Deprecated
  public static ActivityTaxiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build over view, so view should
    // be the root of an inflated activity_taxi hierarchy.
    return (ActivityTaxiBinding)bind(component, view, R.layout.activity_taxi);
  }
}
