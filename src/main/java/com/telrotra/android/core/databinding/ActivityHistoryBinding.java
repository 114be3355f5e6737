/*
 * Declares the binding type for the activity_history layout, exposing a tab layout, a view pager,
 * a toolbar and the LinearLayout parent as final fields. The parent field is also the root view,
 * so callers can reach the root through a typed field. The protected constructor stores the
 * located views. The static methods inflate or bind with the activity_history layout id and fall
 * back to DataBindingUtil's default component.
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

import com.google.android.material.tabs.TabLayout;
import com.telrotra.android.core.R;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout historyTablayout;

  @NonNull
  public final ViewPager historyViewpager;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters come in field order, and lytParent is filled from slot 0, the root, rather than
   * from an id slot.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout historyTablayout, ViewPager historyViewpager, LinearLayout lytParent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyTablayout = historyTablayout;
    this.historyViewpager = historyViewpager;
    this.lytParent = lytParent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into a parent with the default component, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_history, so the cast type always matches.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root, which is also lytParent, is detached because no parent is given.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing activity_history root and casts the helper's general result.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
