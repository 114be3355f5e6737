/*
 * Typed wrapper for the layout_bindings layout that gives no view references, only three bindable
 * variables: a RemoteConfig, a BaseItemHandler and a BaseItem. The setters are abstract, so the
 * concrete subclass decides whether setting a variable affects any view. The getters return the
 * stored fields unchanged, including null. The inflate and bind overloads pass DataBindingUtil's
 * default component to the component-taking overloads when none is given, and those call
 * ViewDataBinding with R.layout.layout_bindings.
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
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem;
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler;
import com.telrotra.android.core.shared.remoteConfig.RemoteConfig;

public abstract class LayoutBindingsBinding extends ViewDataBinding {
  /**
   * Stored only through setRemoteConfig or setVariable with BR.remoteConfig in the subclass.
   */
  @Bindable
  protected RemoteConfig mRemoteConfig;

  /**
   * Holds the handler as given; nothing in this class calls it.
   */
  @Bindable
  protected BaseItemHandler mItemHandler;

  @Bindable
  protected BaseItem mItem;

  /**
   * Only the local field count is passed, since the layout gives no view fields to store.
   */
  protected LayoutBindingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRemoteConfig(@Nullable RemoteConfig RemoteConfig);

  @Nullable
  public RemoteConfig getRemoteConfig() {
    return mRemoteConfig;
  }

  public abstract void setItemHandler(@Nullable BaseItemHandler ItemHandler);

  @Nullable
  public BaseItemHandler getItemHandler() {
    return mItemHandler;
  }

  /**
   * setVariable with BR.item calls this in the subclass, so both routes store the same field.
   */
  public abstract void setItem(@Nullable BaseItem Item);

  @Nullable
  public BaseItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutBindingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<LayoutBindingsBinding>inflateInternal(inflater, R.layout.layout_bindings, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBindingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<LayoutBindingsBinding>inflateInternal(inflater, R.layout.layout_bindings, null, false, component);
  }

  public static LayoutBindingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding.bind result, so a view from another layout ends in
    // ClassCastException.
    return (LayoutBindingsBinding)bind(component, view, R.layout.layout_bindings);
  }
}
