/*
 * Collects the views of the educational detail layout into final typed fields: an app bar and
 * toolbar, three text views, an image, a Lottie animation view and a video view. It declares no
 * bindable variables, so the binding only hands over references and updates nothing itself.
 * Construction goes through inflate, in a parent-aware or a detached form, each with or without an
 * explicit component. bind wraps a view already inflated from activity_educational_detail_screen.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.telrotra.android.core.common.custom.IntroVideoView;

public abstract class ActivityEducationalDetailScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarMain;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView imgLottie;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final IntroVideoView videoView;

  /**
   * The view arguments arrive in field-name order and are stored one to one. Swapping two of the
   * same type, such as the three TextViews, would still compile but put the wrong view in a field.
   */
  protected ActivityEducationalDetailScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarMain, ImageView imageView,
      LottieAnimationView imgLottie, Toolbar toolbar, TextView txtDescription, TextView txtSubTitle,
      TextView txtTitle, IntroVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.imageView = imageView;
    this.imgLottie = imgLottie;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityEducationalDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component path; root and attachToRoot pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEducationalDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload does the work; the overload above forwards here.
    return ViewDataBinding.<ActivityEducationalDetailScreenBinding>inflateInternal(inflater, com.telrotra.android.core.R.layout.activity_educational_detail_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEducationalDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEducationalDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate, with no parent and no attach.
    return ViewDataBinding.<ActivityEducationalDetailScreenBinding>inflateInternal(inflater, com.telrotra.android.core.R.layout.activity_educational_detail_screen, null, false, component);
  }

  public static ActivityEducationalDetailScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEducationalDetailScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view rather than inflating; the cast assumes the view came from this
    // layout.
    return (ActivityEducationalDetailScreenBinding)bind(component, view, com.telrotra.android.core.R.layout.activity_educational_detail_screen);
  }
}
