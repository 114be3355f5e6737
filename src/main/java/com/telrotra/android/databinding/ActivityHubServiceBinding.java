/*
 * Gives typed access to the views of the activity_hub_service layout: an app bar with a toolbar
 * and a frame for fragments, all under a coordinator root. A caller gets an instance from inflate,
 * which builds a new view tree, or from bind, which wraps a tree that already exists. Both paths
 * go through ViewDataBinding with this layout's resource id, and the concrete subclass fills the
 * view fields and implements setItem.
 */
package com.telrotra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrotra.android.R;

import java.util.List;

public abstract class ActivityHubServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The layout's top-level view, filled from binding slot 0 by the subclass.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value given to setItem, which getItem returns; it is null until setItem is
   * called.
   */
  @Bindable
  protected List<String> mItem;

  /**
   * Each view argument is stored once in a final field, so these references stay fixed for the
   * binding's lifetime. _localFieldCount tells the base class how many observed child fields the
   * subclass tracks.
   */
  protected ActivityHubServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout fragmentContainer, CoordinatorLayout root,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.root = root;
    this.toolbar = toolbar;
  }

  public abstract void setItem(@Nullable List<String> item);

  @Nullable
  public List<String> getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityHubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. root supplies layout parameters, and the new
    // tree is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHubServiceBinding>inflateInternal(inflater, R.layout.activity_hub_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHubServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityHubServiceBinding>inflateInternal(inflater, R.layout.activity_hub_service, null, false, component);
  }

  public static ActivityHubServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHubServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_hub_service.
    return (ActivityHubServiceBinding)bind(component, view, R.layout.activity_hub_service);
  }
}
