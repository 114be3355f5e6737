/*
 * Holds the create-group-account layout's views and its two bindable variables, a handler and a
 * view model. It exposes the text, image, two guidelines and the bullet-point recycler view as
 * final fields that are fixed at construction. The abstract setters are left to a subclass, which
 * decides whether a new value triggers a rebind. The static factories either inflate the
 * fragment_create_group_account layout or wrap a view already inflated from it. All of them end in
 * ViewDataBinding's inflateInternal or bind, passing that layout resource id.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler;
import com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel;
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView;

public abstract class FragmentCreateGroupAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView benefits;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BaseRecyclerView invitationBulletpointsRecyclerview;

  @NonNull
  public final Guideline startGuideline;

  @Bindable
  protected GroupAccountHandler mHandler;

  @Bindable
  protected GroupAccountViewModel mActivityVm;

  /**
   * Subclasses pass views already located in the inflated hierarchy. The local field count tells
   * the base class how many observable sources it may register for change callbacks.
   */
  protected FragmentCreateGroupAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView benefits, Guideline endGuideline, ImageView image,
      BaseRecyclerView invitationBulletpointsRecyclerview, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefits = benefits;
    this.endGuideline = endGuideline;
    this.image = image;
    this.invitationBulletpointsRecyclerview = invitationBulletpointsRecyclerview;
    this.startGuideline = startGuideline;
  }

  public abstract void setHandler(@Nullable GroupAccountHandler handler);

  @Nullable
  public GroupAccountHandler getHandler() {
    // Returns whatever the last setHandler call stored, or null if it was never called.
    return mHandler;
  }

  public abstract void setActivityVm(@Nullable GroupAccountViewModel activityVm);

  @Nullable
  public GroupAccountViewModel getActivityVm() {
    return mActivityVm;
  }

  @NonNull
  public static FragmentCreateGroupAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil currently reports as the default component, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateGroupAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentCreateGroupAccountBinding>inflateInternal(inflater, R.layout.fragment_create_group_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateGroupAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateGroupAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached hierarchy with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentCreateGroupAccountBinding>inflateInternal(inflater, R.layout.fragment_create_group_account, null, false, component);
  }

  @NonNull
  public static FragmentCreateGroupAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateGroupAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view hierarchy instead of inflating one; the cast holds only if the view
    // came from fragment_create_group_account.
    return (FragmentCreateGroupAccountBinding)bind(component, view, R.layout.fragment_create_group_account);
  }
}
