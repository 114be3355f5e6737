/*
 * Typed access to the views of the activity_agent_web_view layout: an AppBarLayout, a Toolbar, an
 * ImageView named imgToolbar, a content FrameLayout, a ProgressBar and the parent LinearLayout.
 * The constructor stores each view once. The inflate overloads build the tree from the layout,
 * optionally under a parent, and bind wraps a view already inflated from it. The overloads taking
 * a component are deprecated, and the others call them with DataBindingUtil's default component.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrotra.android.core.R;

public abstract class ActivityAgentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarMain;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView imgToolbar;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in alphabetical field order, and the caller must pass them already cast to these
   * types.
   */
  protected ActivityAgentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarMain, FrameLayout contentLayout, ImageView imgToolbar,
      LinearLayout parentLayout, ProgressBar progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.contentLayout = contentLayout;
    this.imgToolbar = imgToolbar;
    this.parentLayout = parentLayout;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAgentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is also added to root; either way, root supplies the layout
    // parameters.
    return ViewDataBinding.<ActivityAgentWebViewBinding>inflateInternal(inflater, R.layout.activity_agent_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityAgentWebViewBinding>inflateInternal(inflater, R.layout.activity_agent_web_view, null, false, component);
  }

  @NonNull
  public static ActivityAgentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_agent_web_view for this cast to hold.
    return (ActivityAgentWebViewBinding)bind(component, view, R.layout.activity_agent_web_view);
  }
}
