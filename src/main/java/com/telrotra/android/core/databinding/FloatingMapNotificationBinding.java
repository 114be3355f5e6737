/*
 * Declares the typed fields of the floating map notification layout, a circular progress bar and a
 * description text, and the static factories for its binding. Inflation and binding overloads
 * without a component argument pass DataBindingUtil's default component to the overload that takes
 * one. That overload names R.layout.floating_map_notification to the library. A subclass supplies
 * both views through the protected constructor.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class FloatingMapNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView txtDescription;

  /**
   * Stores the progress bar and text view after the base class has recorded the root and the count
   * of observed fields.
   */
  protected FloatingMapNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressCircular, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCircular = progressCircular;
    this.txtDescription = txtDescription;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters; when true the inflated
   * view is added to it.
   */
  @NonNull
  public static FloatingMapNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingMapNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatingMapNotificationBinding>inflateInternal(inflater, R.layout.floating_map_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static FloatingMapNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingMapNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FloatingMapNotificationBinding>inflateInternal(inflater, R.layout.floating_map_notification, null, false, component);
  }

  public static FloatingMapNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component object is passed on to the library lookup unchanged, and the result is cast to
   * this binding type.
   */
  @Deprecated
  public static FloatingMapNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FloatingMapNotificationBinding)bind(component, view, R.layout.floating_map_notification);
  }
}
