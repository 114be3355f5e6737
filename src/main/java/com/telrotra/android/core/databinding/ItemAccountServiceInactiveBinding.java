/*
 * Declares the inactive service row's binding type, with the divider and title views and the item
 * and handler fields that subclasses fill through setItem and setItemHandler. All inflate and bind
 * factories end at the item_account_service_inactive layout. The factories without a component
 * argument pass DataBindingUtil's default component.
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

import com.google.android.material.textview.MaterialTextView;
import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.groupAccount.ServiceItem;
import com.telrotra.android.core.presentation.groupAccount.ServiceItemHandler;

public abstract class ItemAccountServiceInactiveBinding extends ViewDataBinding {
  @NonNull
  public final View grayLineView;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected ServiceItem mItem;

  @Bindable
  protected ServiceItemHandler mItemHandler;

  /**
   * The views arrive already looked up, so these fields are final and set once here.
   */
  protected ItemAccountServiceInactiveBinding(Object _bindingComponent, View _root, int _localFieldCount, View grayLineView, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ItemAccountServiceInactiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountServiceInactiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent's layout params apply to the inflated view, and it is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemAccountServiceInactiveBinding>inflateInternal(inflater, R.layout.item_account_service_inactive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountServiceInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountServiceInactiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is not added to any view
    // group.
    return ViewDataBinding.<ItemAccountServiceInactiveBinding>inflateInternal(inflater, R.layout.item_account_service_inactive, null, false, component);
  }

  public static ItemAccountServiceInactiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountServiceInactiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ItemAccountServiceInactiveBinding)bind(component, view, R.layout.item_account_service_inactive);
  }
}
