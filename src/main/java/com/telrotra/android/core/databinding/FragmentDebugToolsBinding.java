/*
 * Holds the debug-tools layout's views and its three bindable variables: a click handler, a view
 * model and a boxed screen-log flag. It exposes two buttons and checkboxes, two coordinate edit
 * fields and two text views as final fields set once at construction. The abstract setters are
 * left to a subclass, which decides what a change rebinds. The static factories inflate
 * fragment_debug_tools or wrap a view already inflated from it, all through ViewDataBinding's
 * inflateInternal or bind.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.CleanableEditText;
import com.telrotra.android.core.presentation.debug.DebugToolViewModel;
import com.telrotra.android.core.presentation.debug.DebugToolsClickListener;

public abstract class FragmentDebugToolsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firebaseId;

  @NonNull
  public final CleanableEditText latitude;

  @NonNull
  public final TextView location;

  @NonNull
  public final MaterialCheckBox locationSimulation;

  @NonNull
  public final TextView logs;

  @NonNull
  public final CleanableEditText longitude;

  @NonNull
  public final MaterialCheckBox screenLog;

  @Bindable
  protected DebugToolsClickListener mHandler;

  @Bindable
  protected DebugToolViewModel mVm;

  @Bindable
  protected Boolean mScreenLogEnabled;

  /**
   * Subclasses pass views already located in the inflated hierarchy, in this parameter order. The
   * local field count is the number of observable sources the base class may register.
   */
  protected FragmentDebugToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firebaseId, CleanableEditText latitude, TextView location,
      MaterialCheckBox locationSimulation, TextView logs, CleanableEditText longitude,
      MaterialCheckBox screenLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firebaseId = firebaseId;
    this.latitude = latitude;
    this.location = location;
    this.locationSimulation = locationSimulation;
    this.logs = logs;
    this.longitude = longitude;
    this.screenLog = screenLog;
  }

  public abstract void setHandler(@Nullable DebugToolsClickListener handler);

  @Nullable
  public DebugToolsClickListener getHandler() {
    return mHandler;
  }

  public abstract void setVm(@Nullable DebugToolViewModel vm);

  @Nullable
  public DebugToolViewModel getVm() {
    return mVm;
  }

  /**
   * The flag is a nullable Boolean, so callers can leave it unset; the getter then returns null.
   */
  public abstract void setScreenLogEnabled(@Nullable Boolean screenLogEnabled);

  @Nullable
  public Boolean getScreenLogEnabled() {
    // Returns the last value stored by setScreenLogEnabled, or null if it was never called.
    return mScreenLogEnabled;
  }

  @NonNull
  public static FragmentDebugToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil currently reports as the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDebugToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentDebugToolsBinding>inflateInternal(inflater, R.layout.fragment_debug_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDebugToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached hierarchy with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentDebugToolsBinding>inflateInternal(inflater, R.layout.fragment_debug_tools, null, false, component);
  }

  @NonNull
  public static FragmentDebugToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDebugToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing hierarchy instead of inflating one; the cast holds only for a view from
    // fragment_debug_tools.
    return (FragmentDebugToolsBinding)bind(component, view, R.layout.fragment_debug_tools);
  }
}
