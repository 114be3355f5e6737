/*
 * Declares the typed handle for a layout whose one named view is a RecyclerView, along with the
 * static factories that create it. The inflate overloads inflate the layout and return its
 * binding, while the bind overloads wrap a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component to the ones that take it.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;

public abstract class FragmentSettingsUnitsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerUnits;

  /**
   * Stores the view that the concrete subclass found; the root and the field count go to
   * ViewDataBinding.
   */
  protected FragmentSettingsUnitsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerUnits = recyclerUnits;
  }

  @NonNull
  public static FragmentSettingsUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<FragmentSettingsUnitsBinding>inflateInternal(inflater, R.layout.fragment_settings_units, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSettingsUnitsBinding>inflateInternal(inflater, R.layout.fragment_settings_units, null, false, component);
  }

  public static FragmentSettingsUnitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsUnitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (FragmentSettingsUnitsBinding)bind(component, view, R.layout.fragment_settings_units);
  }
}
