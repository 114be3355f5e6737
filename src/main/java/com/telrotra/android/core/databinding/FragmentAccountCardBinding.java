/*
 * Declares the binding surface for fragment_account_card, which exposes no named views but two
 * bindable variables: a GroupAccountViewModel and a CardHandler. The concrete subclass implements
 * both setters and uses them to populate a list. The getters here return whatever the subclass
 * last stored, or null before any set. The static inflate and bind overloads route into
 * inflateInternal or bind with the fragment_account_card id, and the short forms supply the
 * default binding component.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.presentation.groupAccount.CardHandler;
import com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel;

public abstract class FragmentAccountCardBinding extends ViewDataBinding {
  @Bindable
  protected GroupAccountViewModel mViewModel;

  @Bindable
  protected CardHandler mItemHandler;

  /**
   * No views are handed up here; only the component, root and observed-field count reach the
   * superclass.
   */
  protected FragmentAccountCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GroupAccountViewModel viewModel);

  @Nullable
  public GroupAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which stores the handler and requests a rebind so the list is
   * bound again with it.
   */
  public abstract void setItemHandler(@Nullable CardHandler itemHandler);

  @Nullable
  public CardHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static FragmentAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through to inflateInternal with the
    // fragment_account_card layout id.
    return ViewDataBinding.<FragmentAccountCardBinding>inflateInternal(inflater, R.layout.fragment_account_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is returned unattached.
    return ViewDataBinding.<FragmentAccountCardBinding>inflateInternal(inflater, R.layout.fragment_account_card, null, false, component);
  }

  @NonNull
  public static FragmentAccountCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic result of the base bind to this binding type.
    return (FragmentAccountCardBinding)bind(component, view, R.layout.fragment_account_card);
  }
}
