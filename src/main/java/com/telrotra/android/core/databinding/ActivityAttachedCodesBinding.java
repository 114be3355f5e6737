/*
 * Declares the view handles and bindable inputs of the attached-codes screen, plus the static
 * entry points that build or attach a binding for its layout. The six view fields are set once in
 * the constructor and never change. The view model and voucher flag live in protected fields whose
 * setters are abstract, so a concrete binding can record them and schedule a rebind. Every inflate
 * and bind overload funnels into the library's inflateInternal or bind with the
 * activity_attached_codes layout. The overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.telrotra.android.core.presentation.attachedCodes.AttachedCodesViewModel;

public abstract class ActivityAttachedCodesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager2 codesPager;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Read back unchanged by getVm; only setVm in the concrete binding assigns it.
   */
  @Bindable
  protected AttachedCodesViewModel mVm;

  @Bindable
  protected Boolean mVoucherType;

  /**
   * Stores each view exactly as passed, so the caller decides which layout view lands in which
   * field. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityAttachedCodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ViewPager2 codesPager, View line,
      ConstraintLayout rootLayout, TabLayout tabLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.codesPager = codesPager;
    this.line = line;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * The concrete setter also marks the binding dirty so the toolbar title is rebound; a null value
   * later unboxes to false.
   */
  public abstract void setVoucherType(@Nullable Boolean voucherType);

  @Nullable
  public Boolean getVoucherType() {
    return mVoucherType;
  }

  public abstract void setVm(@Nullable AttachedCodesViewModel vm);

  @Nullable
  public AttachedCodesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAttachedCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachedCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload does the work; the parent-aware overload forwards here.
    return ViewDataBinding.<ActivityAttachedCodesBinding>inflateInternal(inflater, com.telrotra.android.core.R.layout.activity_attached_codes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttachedCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachedCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttachedCodesBinding>inflateInternal(inflater, com.telrotra.android.core.R.layout.activity_attached_codes, null, false, component);
  }

  public static ActivityAttachedCodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachedCodesBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view instead of inflating; the cast assumes the view came
    // from activity_attached_codes.
    return (ActivityAttachedCodesBinding)bind(component, view, com.telrotra.android.core.R.layout.activity_attached_codes);
  }
}
