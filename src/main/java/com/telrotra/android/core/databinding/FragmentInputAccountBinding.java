/*
 * Exposes the views of the fragment_input_account layout (an edit field, an info text and an error
 * text) along with one bindable GroupAccountViewModel variable. Callers obtain an instance through
 * the inflate or bind factories, which all pass the fragment_input_account id to ViewDataBinding.
 * They then supply the view model through setViewModel, and the concrete subclass decides how that
 * assignment schedules a rebind. getViewModel returns whatever was last set.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.common.custom.CleanableEditText;
import com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel;

public abstract class FragmentInputAccountBinding extends ViewDataBinding {
  @NonNull
  public final CleanableEditText editQuery;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView nameError;

  @Bindable
  protected GroupAccountViewModel mViewModel;

  protected FragmentInputAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CleanableEditText editQuery, TextView info, TextView nameError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.info = info;
    this.nameError = nameError;
  }

  /**
   * Left abstract so the subclass can store the value, flag it dirty and request a rebind in one
   * step. Assigning mViewModel directly would skip the rebind.
   */
  public abstract void setViewModel(@Nullable GroupAccountViewModel viewModel);

  @Nullable
  public GroupAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, com.telrotra.android.core.R.layout.fragment_input_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, com.telrotra.android.core.R.layout.fragment_input_account, null, false, component);
  }

  @NonNull
  public static FragmentInputAccountBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInputAccountBinding)bind(component, view, com.telrotra.android.core.R.layout.fragment_input_account);
  }
}
