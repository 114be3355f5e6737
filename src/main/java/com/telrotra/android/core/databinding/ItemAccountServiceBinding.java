/*
 * Declares the typed holder for the account service item layout: a check box, a view named
 * grayLineView, a title, and two bindable variables, a ServiceItem and a ServiceItemHandler. The
 * setters are abstract, so the concrete subclass decides how new values reach the views, while the
 * getters only return the stored fields. Every static inflate and bind overload ends in a
 * ViewDataBinding helper with R.layout.item_account_service, and those without a component use
 * DataBindingUtil's default component.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.groupAccount.ServiceItem;
import com.telrotra.android.core.presentation.groupAccount.ServiceItemHandler;

public abstract class ItemAccountServiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final View grayLineView;

  @NonNull
  public final MaterialTextView title;

  /**
   * Null until setItem is called on the subclass; getItem returns it as is.
   */
  @Bindable
  protected ServiceItem mItem;

  /**
   * Null until setItemHandler is called; getItemHandler returns it unchanged.
   */
  @Bindable
  protected ServiceItemHandler mItemHandler;

  protected ItemAccountServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkbox, View grayLineView, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.grayLineView = grayLineView;
    this.title = title;
  }

  public abstract void setItem(@Nullable ServiceItem item);

  @Nullable
  public ServiceItem getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable ServiceItemHandler itemHandler);

  @Nullable
  public ServiceItemHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemAccountServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, which must then be non-null.
    return ViewDataBinding.<ItemAccountServiceBinding>inflateInternal(inflater, R.layout.item_account_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a parent are not applied and the caller
    // attaches the returned root.
    return ViewDataBinding.<ItemAccountServiceBinding>inflateInternal(inflater, R.layout.item_account_service, null, false, component);
  }

  public static ItemAccountServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the service item layout.
    return (ItemAccountServiceBinding)bind(component, view, R.layout.item_account_service);
  }
}
