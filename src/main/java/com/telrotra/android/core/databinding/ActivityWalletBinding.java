/*
 * Gives typed access to the ten views of the activity_wallet layout and holds one bindable
 * variable, a GroupAccountViewModel. The views include an app bar, a collapsing toolbar layout
 * with its toolbar, a coordinator layout, a fragment container, and a continue button inside a
 * wrapper frame. There are also a shadow view and a MessageBar named warningLayout. setVm is
 * abstract, so a concrete subclass decides how the model is stored and bound, while getVm only
 * returns the stored field. inflate builds the tree from R.layout.activity_wallet, and bind
 * attaches to one already built from it.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.MessageBar;
import com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout btnWrapper;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MessageBar warningLayout;

  @Bindable
  protected GroupAccountViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable values the concrete subclass may
   * register listeners for.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnContinue, FrameLayout btnWrapper,
      CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout,
      FrameLayout fragmentContainer, ConstraintLayout rootLayout, View shadowView, Toolbar toolbar,
      MessageBar warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnContinue = btnContinue;
    this.btnWrapper = btnWrapper;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
    this.shadowView = shadowView;
    this.toolbar = toolbar;
    this.warningLayout = warningLayout;
  }

  public abstract void setVm(@Nullable GroupAccountViewModel vm);

  @Nullable
  public GroupAccountViewModel getVm() {
    // Returns the field directly without a rebind, so it can hold a new model before its bindings
    // have run.
    return mVm;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
