/*
 * Gives typed access to the two views of the fragment_about_settings layout, a LinearLayout and a
 * TextView, which a subclass supplies through the protected constructor. Each static factory ends
 * in ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * Object-typed variants.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class FragmentAboutSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytFeedback;

  @NonNull
  public final TextView txtAppVersion;

  /**
   * The superclass keeps the binding component, root view and local field count. The two views
   * arrive already located and are stored as non-null public fields.
   */
  protected FragmentAboutSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytFeedback, TextView txtAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytFeedback = lytFeedback;
    this.txtAppVersion = txtAppVersion;
  }

  @NonNull
  public static FragmentAboutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentAboutSettingsBinding>inflateInternal(inflater, R.layout.fragment_about_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view tree comes back detached and the caller must add
    // the root view itself.
    return ViewDataBinding.<FragmentAboutSettingsBinding>inflateInternal(inflater, R.layout.fragment_about_settings, null, false, component);
  }

  @NonNull
  public static FragmentAboutSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type for the
    // fragment_about_settings layout.
    return (FragmentAboutSettingsBinding)bind(component, view, R.layout.fragment_about_settings);
  }
}
