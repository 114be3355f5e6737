/*
 * Holds typed references to the views of the fragment_pellegrini_voucher layout and to the bound
 * VoucherViewModel, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. The overloads without a component forward to the ones that take a
 * component, passing DataBindingUtil's default component. Those call
 * ViewDataBinding.inflateInternal, or ViewDataBinding.bind, with the layout id. setVm is abstract
 * so the subclass can mark which bindings need refreshing when the view model is replaced, while
 * getVm only returns the stored field.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.common.custom.CleanableEditText;
import com.telrotra.android.core.common.custom.progressbutton.ProgressButton;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.vm.VoucherViewModel;

public abstract class FragmentPellegriniVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton btnContinue;

  @NonNull
  public final FrameLayout btnWrapper;

  @NonNull
  public final CleanableEditText editQuery;

  @NonNull
  public final TextView info;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected VoucherViewModel mVm;

  /**
   * Receives views the subclass has already located in the inflated tree and keeps them in the
   * final fields. _localFieldCount tells the base class how many observable fields to reserve
   * slots for, which is two in the subclass here.
   */
  protected FragmentPellegriniVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton btnContinue, FrameLayout btnWrapper, CleanableEditText editQuery,
      TextView info, ConstraintLayout rootLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnWrapper = btnWrapper;
    this.editQuery = editQuery;
    this.info = info;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  public abstract void setVm(@Nullable VoucherViewModel vm);

  @Nullable
  public VoucherViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPellegriniVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component gives the same result as the four-argument overload with no
    // custom component configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need to provide custom
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPellegriniVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPellegriniVoucherBinding>inflateInternal(inflater, R.layout.fragment_pellegrini_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPellegriniVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)}
   * if you don't need to provide custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPellegriniVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentPellegriniVoucherBinding>inflateInternal(inflater, R.layout.fragment_pellegrini_voucher, null, false, component);
  }

  @NonNull
  public static FragmentPellegriniVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if you
   * don't need to provide custom DataBindingComponent.
   */
  @Deprecated
  public static FragmentPellegriniVoucherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding for this view; the cast relies on the view
    // having been inflated from fragment_pellegrini_voucher.
    return (FragmentPellegriniVoucherBinding)bind(component, view, R.layout.fragment_pellegrini_voucher);
  }
}
