/*
 * Declares the binding type for the activity_fragment_host layout and exposes its app bar,
 * toolbar, fragment container and warning message bar as final fields. The subclass locates these
 * views and passes them into the protected constructor, which simply stores them. The static
 * factories inflate or bind with the activity_fragment_host layout id. Their component-free forms
 * supply DataBindingUtil's default component.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.MessageBar;

public abstract class ActivityFragmentHostBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MessageBar warningLayout;

  /**
   * The parameters are in field order, which is not the order of the slots they come from. The
   * subclass must cast each slot to match its parameter.
   */
  protected ActivityFragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, FrameLayout fragmentContainer, Toolbar toolbar, MessageBar warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public static ActivityFragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the usual entry point: it inflates into a parent, attaching if asked, with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Ties every result to activity_fragment_host, and the generic parameter fixes the return
    // type.
    return ViewDataBinding.<ActivityFragmentHostBinding>inflateInternal(inflater, R.layout.activity_fragment_host, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the no-parent overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return ViewDataBinding.<ActivityFragmentHostBinding>inflateInternal(inflater, R.layout.activity_fragment_host, null, false, component);
  }

  public static ActivityFragmentHostBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind helper returns a ViewDataBinding.
    return (ActivityFragmentHostBinding)bind(component, view, R.layout.activity_fragment_host);
  }
}
