/*
 * Exposes the fragment container and MessageBar of R.layout.activity_new_splash as public fields.
 * It offers static factories that inflate the layout or bind a view that is already inflated. Each
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * and the shorter overloads supply DataBindingUtil's default component. The subclass chosen for
 * the layout passes the found views into the protected constructor.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.MessageBar;

public abstract class ActivityNewSplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MessageBar warningLayout;

  /**
   * Stores the views exactly as given. The subclass is responsible for finding them and casting
   * them to these types.
   */
  protected ActivityNewSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer, MessageBar warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; otherwise the new view is added to root.
    return ViewDataBinding.<ActivityNewSplashBinding>inflateInternal(inflater, R.layout.activity_new_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityNewSplashBinding>inflateInternal(inflater, R.layout.activity_new_splash, null, false, component);
  }

  public static ActivityNewSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from any layout other than activity_new_splash makes this cast fail.
    return (ActivityNewSplashBinding)bind(component, view, R.layout.activity_new_splash);
  }
}
