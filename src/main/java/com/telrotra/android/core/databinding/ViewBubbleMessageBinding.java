/*
 * Gives typed access to the view_bubble_message layout: a close ImageView, a ConstraintLayout
 * content area and a message TextView. It holds no data variables. The inflate overloads create
 * the layout, the bind overloads wrap an existing view, and the short forms pass DataBindingUtil's
 * default component to the longer ones.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class ViewBubbleMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView messageText;

  /**
   * Stores the three views in the order given; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ViewBubbleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ConstraintLayout contentLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @NonNull
  public static ViewBubbleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBubbleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ViewBubbleMessageBinding>inflateInternal(inflater, R.layout.view_bubble_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBubbleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBubbleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ViewBubbleMessageBinding>inflateInternal(inflater, R.layout.view_bubble_message, null, false, component);
  }

  public static ViewBubbleMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBubbleMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must come from view_bubble_message.
    return (ViewBubbleMessageBinding)bind(component, view, R.layout.view_bubble_message);
  }
}
