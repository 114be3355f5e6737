/*
 * Holds the inflated item_login_options row, its text view and two bindable variables: the Type
 * shown in the row and the LoginItemHandler that receives taps. A caller creates it through
 * inflate or bind, then supplies the item and handler through the abstract setters, which the
 * concrete class uses to schedule a rebind. The getters read back what was set and return null
 * until then. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * item_login_options.
 */
package com.telrotra.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.login.R;

/**
 * Binding for item_login_options: one login type row.
 */
public abstract class ItemLoginOptionsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; it is the tappable view whose text shows the item's type.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView loginOption;

  @Bindable
  protected com.telrotra.android.login.data.presentationModels.Type mItem;

  @Bindable
  protected com.telrotra.android.login.presentation.ui.LoginItemHandler mItemHandler;

  protected ItemLoginOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView loginOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginOption = loginOption;
  }

  /**
   * Abstract so the subclass can mark the row dirty and request a rebind; passing null keeps the
   * text the row already shows.
   */
  public abstract void setItem(@Nullable com.telrotra.android.login.data.presentationModels.Type item);

  @Nullable
  public com.telrotra.android.login.data.presentationModels.Type getItem() {
    return mItem;
  }

  /**
   * Changing only the handler also reruns the row's full bind, because the subclass keeps a single
   * dirty bit.
   */
  public abstract void setItemHandler(@Nullable com.telrotra.android.login.presentation.ui.LoginItemHandler itemHandler);

  @Nullable
  public com.telrotra.android.login.presentation.ui.LoginItemHandler getItemHandler() {
    return mItemHandler;
  }

  /**
   * Resolves the default binding component and delegates to the four-argument form.
   */
  @NonNull
  public static ItemLoginOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoginOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoginOptionsBinding>inflateInternal(inflater, R.layout.item_login_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the layout params in the XML are not
   * resolved against a parent.
   */
  @NonNull
  public static ItemLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoginOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLoginOptionsBinding>inflateInternal(inflater, R.layout.item_login_options, null, false, component);
  }

  public static ItemLoginOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoginOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoginOptionsBinding)bind(component, view, R.layout.item_login_options);
  }
}

