/*
 * Exposes the views of the fragment_team_members layout: a CleanableEditText query box, a
 * NestedScrollView, two TextViews for the no-linked-members state and a BaseRecyclerView of users.
 * Two bindable variables, a GroupAccountViewModel and an AccountUserHandler, live in protected
 * fields. Their setters are abstract, and the getters return whatever was last stored. Each
 * inflate or bind overload reaches ViewDataBinding with this layout id and uses the default
 * DataBindingComponent unless one is given.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.CleanableEditText;
import com.telrotra.android.core.presentation.groupAccount.AccountUserHandler;
import com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel;
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView;

public abstract class FragmentTeamMembersBinding extends ViewDataBinding {
  @NonNull
  public final CleanableEditText editQuery;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView noLinkedMembers;

  @NonNull
  public final TextView noLinkedMembersInfo;

  @NonNull
  public final BaseRecyclerView users;

  @Bindable
  protected GroupAccountViewModel mActivityVm;

  @Bindable
  protected AccountUserHandler mHandler;

  /**
   * noLinkedMembers and noLinkedMembersInfo are both TextViews, so swapping those arguments would
   * still compile yet bind the wrong views. The order must match the parameters exactly.
   */
  protected FragmentTeamMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CleanableEditText editQuery, NestedScrollView nestedScrollView2, TextView noLinkedMembers,
      TextView noLinkedMembersInfo, BaseRecyclerView users) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.nestedScrollView2 = nestedScrollView2;
    this.noLinkedMembers = noLinkedMembers;
    this.noLinkedMembersInfo = noLinkedMembersInfo;
    this.users = users;
  }

  /**
   * Abstract here, so a concrete binding decides how storing the view model leads to a rebind.
   */
  public abstract void setActivityVm(@Nullable GroupAccountViewModel activityVm);

  @Nullable
  public GroupAccountViewModel getActivityVm() {
    // Returns the field directly, so the result is null until a view model is set.
    return mActivityVm;
  }

  public abstract void setHandler(@Nullable AccountUserHandler handler);

  @Nullable
  public AccountUserHandler getHandler() {
    // Returns the stored handler as is, so the result is null before setHandler is called.
    return mHandler;
  }

  @NonNull
  public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root and the binding is returned for
    // it.
    return ViewDataBinding.<FragmentTeamMembersBinding>inflateInternal(inflater, R.layout.fragment_team_members, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params until it is attached.
    return ViewDataBinding.<FragmentTeamMembersBinding>inflateInternal(inflater, R.layout.fragment_team_members, null, false, component);
  }

  public static FragmentTeamMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of a fragment_team_members tree, or the cast fails.
    return (FragmentTeamMembersBinding)bind(component, view, R.layout.fragment_team_members);
  }
}
