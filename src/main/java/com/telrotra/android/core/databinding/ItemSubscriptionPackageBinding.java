/*
 * Typed wrapper for the item_subscription_package layout, giving the layout's four TextViews plus
 * two bindable variables: a SubscriptionPackage item and a SubscriptionHandler. The setters are
 * abstract, so a concrete subclass decides how changing a variable refreshes the views. The
 * getters return whatever was last stored in the protected fields. The inflate and bind overloads
 * follow one pattern: overloads without a component use DataBindingUtil's default component and
 * call their component-taking sibling, which asks ViewDataBinding to inflate or bind
 * R.layout.item_subscription_package.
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
import com.telrotra.android.core.data.entity.subscription.SubscriptionPackage;
import com.telrotra.android.core.presentation.subscription.SubscriptionHandler;

public abstract class ItemSubscriptionPackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView unlimited;

  /**
   * Written only through setItem or setVariable in the subclass; the getter returns it as is and
   * may return null.
   */
  @Bindable
  protected SubscriptionPackage mItem;

  /**
   * Null is allowed here; the subclass's click path skips the call when this is null.
   */
  @Bindable
  protected SubscriptionHandler mItemHandler;

  protected ItemSubscriptionPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtName, TextView txtPrice, TextView txtType,
      TextView unlimited) {
    // The view references are assigned after super, and the subclass constructor supplies them
    // from the binding array in the order txtName, txtPrice, txtType, unlimited.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtType = txtType;
    this.unlimited = unlimited;
  }

  /**
   * Implementations store the value and mark the item-dependent views for refresh; setVariable
   * with BR.item reaches this too.
   */
  public abstract void setItem(@Nullable SubscriptionPackage Item);

  @Nullable
  public SubscriptionPackage getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable SubscriptionHandler ItemHandler);

  @Nullable
  public SubscriptionHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path that creates a binding ends in this call or in the root-less one below, and all
    // of them use the same layout resource.
    return ViewDataBinding.<ItemSubscriptionPackageBinding>inflateInternal(inflater, R.layout.item_subscription_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller owns placing the returned root
    // view.
    return ViewDataBinding.<ItemSubscriptionPackageBinding>inflateInternal(inflater, R.layout.item_subscription_package, null, false, component);
  }

  public static ItemSubscriptionPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException through the cast if the view belongs to a different layout's
    // binding.
    return (ItemSubscriptionPackageBinding)bind(component, view, R.layout.item_subscription_package);
  }
}
