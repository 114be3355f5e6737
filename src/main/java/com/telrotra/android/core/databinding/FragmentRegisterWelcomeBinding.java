/*
 * Holds typed references to two Space views and a BottomSheetWelcomeBinding for the
 * R.layout.fragment_register_welcome layout. The static inflate overloads produce the binding
 * through ViewDataBinding.inflateInternal. The bind overloads attach to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class FragmentRegisterWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final Space topSpace;

  /**
   * Unlike the other fields, this one holds a binding object rather than a view.
   */
  @NonNull
  public final BottomSheetWelcomeBinding welcomeLayout;

  /**
   * Takes the bottom space, top space and welcome binding in that order and stores each once.
   */
  protected FragmentRegisterWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Space bottomSpace, Space topSpace, BottomSheetWelcomeBinding welcomeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.topSpace = topSpace;
    this.welcomeLayout = welcomeLayout;
  }

  @NonNull
  public static FragmentRegisterWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. root serves as the parent, and attachToRoot decides whether the
    // result is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_register_welcome and returns its binding.
    return ViewDataBinding.<FragmentRegisterWelcomeBinding>inflateInternal(inflater, R.layout.fragment_register_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view tree is returned unattached.
    return ViewDataBinding.<FragmentRegisterWelcomeBinding>inflateInternal(inflater, R.layout.fragment_register_welcome, null, false, component);
  }

  public static FragmentRegisterWelcomeBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_register_welcome. The layout id selects
    // the binding that is created.
    return (FragmentRegisterWelcomeBinding)bind(component, view, R.layout.fragment_register_welcome);
  }
}
