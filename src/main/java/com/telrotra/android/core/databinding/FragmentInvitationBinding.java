/*
 * Holds typed references to the twelve views of the fragment_invitation layout, among them a
 * toolbar, an app bar, a bullet-point list, an image, a button and a frame, plus one bindable
 * InvitationViewModel variable named vm. The static inflate and bind factories all resolve to
 * ViewDataBinding with the fragment_invitation id, and the short forms first fetch
 * DataBindingUtil's default component. After obtaining an instance, callers hand over the view
 * model through setVm, which a concrete subclass implements.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrotra.android.core.presentation.wallet.InvitationViewModel;
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView;

public abstract class FragmentInvitationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout btnWrapper;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BaseRecyclerView invitationBulletpointsRecyclerview;

  @NonNull
  public final View shadowView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable variable backing getVm. It is null until setVm assigns it, and null is an accepted
   * value.
   */
  @Bindable
  protected InvitationViewModel mVm;

  /**
   * The twelve view arguments are stored in the order received, so a subclass must pass them in
   * exactly this order. Several share a type (two Guidelines, two TextViews), so a swap would
   * still compile yet label the wrong views.
   */
  protected FragmentInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnContinue, FrameLayout btnWrapper,
      CoordinatorLayout coordinatorLayout, Guideline endGuideline, ImageView image,
      BaseRecyclerView invitationBulletpointsRecyclerview, View shadowView,
      Guideline startGuideline, TextView subtitle, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnContinue = btnContinue;
    this.btnWrapper = btnWrapper;
    this.coordinatorLayout = coordinatorLayout;
    this.endGuideline = endGuideline;
    this.image = image;
    this.invitationBulletpointsRecyclerview = invitationBulletpointsRecyclerview;
    this.shadowView = shadowView;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can pair the assignment with its own dirty marking and rebind
   * request.
   */
  public abstract void setVm(@Nullable InvitationViewModel vm);

  @Nullable
  public InvitationViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root, if given, only
   * provides layout parameters and the caller attaches the view.
   */
  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, com.telrotra.android.core.R.layout.fragment_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, com.telrotra.android.core.R.layout.fragment_invitation, null, false, component);
  }

  @NonNull
  public static FragmentInvitationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the result of ViewDataBinding.bind to this type, which holds only for views inflated
   * from fragment_invitation.
   */
  @Deprecated
  @NonNull
  public static FragmentInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInvitationBinding)bind(component, view, com.telrotra.android.core.R.layout.fragment_invitation);
  }
}
