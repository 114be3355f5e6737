/*
 * Declares the binding type for the fragment_added_on_waitlist layout: it exposes seven of its
 * views as final fields, holds one bindable handler variable, and provides static inflate and bind
 * factories. A subclass supplies setHandler, which stores the value in mHandler and schedules a
 * rebind, while getHandler only returns what was stored. All the factories resolve to
 * inflateInternal or bind with the same layout id, either with the default component or with one
 * passed in.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler;

public abstract class FragmentAddedOnWaitlistBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnInsertCode;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected KitchenFeedHandler mHandler;

  /**
   * Assigns each view once; the caller must pass them in the same order as the parameters, since
   * several share a type (two Guidelines, two TextViews).
   */
  protected FragmentAddedOnWaitlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnInsertCode, Guideline guidelineEnd,
      Guideline guidelineStart, NestedScrollView scrollView, Toolbar toolbar,
      TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInsertCode = btnInsertCode;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the handler, notify BR.handler and request a rebind.
   */
  public abstract void setHandler(@Nullable KitchenFeedHandler handler);

  @Nullable
  public KitchenFeedHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentAddedOnWaitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload below takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddedOnWaitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddedOnWaitlistBinding>inflateInternal(inflater, R.layout.fragment_added_on_waitlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddedOnWaitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddedOnWaitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<FragmentAddedOnWaitlistBinding>inflateInternal(inflater, R.layout.fragment_added_on_waitlist, null, false, component);
  }

  public static FragmentAddedOnWaitlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddedOnWaitlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree to this layout rather than inflating a new one.
    return (FragmentAddedOnWaitlistBinding)bind(component, view, R.layout.fragment_added_on_waitlist);
  }
}
