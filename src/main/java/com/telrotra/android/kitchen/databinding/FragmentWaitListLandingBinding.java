/*
 * Exposes the two buttons of the fragment_wait_list_landing layout and a KitchenFeedHandler
 * variable, and creates bindings for that layout by inflating it or by binding an existing root
 * view. Calls without a component argument go through DataBindingUtil's default component to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. A subclass implements
 * setHandler; getHandler returns whatever was last stored, or null.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler;

public abstract class FragmentWaitListLandingBinding extends ViewDataBinding {
  @NonNull
  public final Button insertCodeButton;

  @NonNull
  public final Button requestAccessButton;

  /**
   * Handler that the subclass's click callbacks read at click time; null until setHandler runs.
   */
  @Bindable
  protected KitchenFeedHandler mHandler;

  /**
   * The button fields are assigned once here; the subclass passes insertCodeButton first even
   * though its id maps to the later slot.
   */
  protected FragmentWaitListLandingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button insertCodeButton, Button requestAccessButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insertCodeButton = insertCodeButton;
    this.requestAccessButton = requestAccessButton;
  }

  public abstract void setHandler(@Nullable KitchenFeedHandler handler);

  @Nullable
  public KitchenFeedHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentWaitListLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitListLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitListLandingBinding>inflateInternal(inflater, R.layout.fragment_wait_list_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitListLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitListLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the returned root has no layout parameters from a parent, and the
    // caller decides where it goes.
    return ViewDataBinding.<FragmentWaitListLandingBinding>inflateInternal(inflater, R.layout.fragment_wait_list_landing, null, false, component);
  }

  public static FragmentWaitListLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitListLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWaitListLandingBinding)bind(component, view, R.layout.fragment_wait_list_landing);
  }
}
