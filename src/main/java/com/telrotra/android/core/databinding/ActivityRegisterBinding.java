/*
 * Exposes four views of R.layout.activity_register as public fields: a navigation layout, a
 * toolbar, a ViewPager and a MessageBar. Static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or attach to an existing view through ViewDataBinding.bind,
 * always with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass returned by those calls finds the
 * views and passes them to the protected constructor.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.MessageBar;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout navigationMainLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MessageBar warningLayout;

  /**
   * The views come in field-name order and are stored as given. The subclass must cast each slot
   * to the matching type, including the ViewPager class rather than ViewPager2.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout navigationMainLayout, Toolbar toolbar, ViewPager viewPager, MessageBar warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationMainLayout = navigationMainLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the next overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null. With true,
    // the new view is added to it.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller adds the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent selects the binding class by the activity_register id, so a view from any other
    // layout fails this cast.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
