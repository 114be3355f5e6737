/*
 * Wraps the item_subscription_header layout in a typed object whose one view reference, titleText,
 * points at the layout's TextView. The inflate overloads build a new view hierarchy from the
 * layout, and the bind overloads wrap a view that was already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component-taking sibling, which hands the work to ViewDataBinding.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class ItemSubscriptionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected ItemSubscriptionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    // Passes the local field count to ViewDataBinding before the TextView reference is stored, so
    // subclasses get both the base setup and titleText.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ItemSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With it false, root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<ItemSubscriptionHeaderBinding>inflateInternal(inflater, R.layout.item_subscription_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater cannot resolve the root's layout_* attributes, and the
    // returned view is detached until the caller adds it somewhere.
    return ViewDataBinding.<ItemSubscriptionHeaderBinding>inflateInternal(inflater, R.layout.item_subscription_header, null, false, component);
  }

  public static ItemSubscriptionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_subscription_header hierarchy, because the result of
    // ViewDataBinding.bind is cast to this type.
    return (ItemSubscriptionHeaderBinding)bind(component, view, R.layout.item_subscription_header);
  }
}
