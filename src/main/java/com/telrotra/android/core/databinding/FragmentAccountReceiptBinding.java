/*
 * Declares the binding for the receipt-email screen, whose layout fragment_account_receipt exposes
 * an editable query field, an info text and a GroupAccountViewModel variable. Callers obtain it
 * through the static inflate or bind factories, which pass the layout id to ViewDataBinding. A
 * subclass implements setActivityVm and performs the view updates.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.CleanableEditText;
import com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel;

public abstract class FragmentAccountReceiptBinding extends ViewDataBinding {
  @NonNull
  public final CleanableEditText editQuery;

  @NonNull
  public final TextView info;

  /**
   * Marked bindable so that property-change notifications for activityVm can be raised. Subclasses
   * write this field directly.
   */
  @Bindable
  protected GroupAccountViewModel mActivityVm;

  /**
   * The views arrive already looked up by the subclass. _localFieldCount tells the base class how
   * many observable slots to reserve.
   */
  protected FragmentAccountReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CleanableEditText editQuery, TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.info = info;
  }

  public abstract void setActivityVm(@Nullable GroupAccountViewModel activityVm);

  @Nullable
  public GroupAccountViewModel getActivityVm() {
    return mActivityVm;
  }

  @NonNull
  public static FragmentAccountReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentAccountReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountReceiptBinding>inflateInternal(inflater, R.layout.fragment_account_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentAccountReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any view group.
    return ViewDataBinding.<FragmentAccountReceiptBinding>inflateInternal(inflater, R.layout.fragment_account_receipt, null, false, component);
  }

  @NonNull
  public static FragmentAccountReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentAccountReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_account_receipt, using the
    // given component.
    return (FragmentAccountReceiptBinding)bind(component, view, R.layout.fragment_account_receipt);
  }
}
