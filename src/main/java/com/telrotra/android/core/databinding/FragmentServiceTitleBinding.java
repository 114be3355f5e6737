/*
 * Base type for the service-title layout, holding the title TextView and a bindable
 * ServiceTitleItem. Its static factories either inflate fragment_service_title or attach to a view
 * that already exists. Overloads without a component delegate to ones that take DataBindingUtil's
 * default component, and those call inflateInternal with the layout id. setItem is left abstract,
 * so the implementing class decides how storing an item schedules a rebind.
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
import com.telrotra.android.core.data.entity.subscription.ServiceTitleItem;

public abstract class FragmentServiceTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected ServiceTitleItem mItem;

  protected FragmentServiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable ServiceTitleItem item);

  @Nullable
  public ServiceTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is left
    // unattached.
    return ViewDataBinding.<FragmentServiceTitleBinding>inflateInternal(inflater, R.layout.fragment_service_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the view has no layout params from a parent.
    return ViewDataBinding.<FragmentServiceTitleBinding>inflateInternal(inflater, R.layout.fragment_service_title, null, false, component);
  }

  public static FragmentServiceTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the generic bind which binding to build, so the view must come from
    // fragment_service_title.
    return (FragmentServiceTitleBinding)bind(component, view, R.layout.fragment_service_title);
  }
}
