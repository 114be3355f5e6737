/*
 * Binds the unlocking layout to six typed view fields. The static inflate and bind factories hand
 * R.layout.view_my_telrotra_unlockig to ViewDataBinding, which creates the concrete binding and
 * fills the fields through the protected constructor. The two overloads without a component
 * parameter pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telrotra.android.core.R;

/**
 * Holds the views of layout view_my_telrotra_unlockig so callers reach them by field instead of
 * looking them up by id.
 */
public abstract class ViewMyTelrotraUnlockigBinding extends ViewDataBinding {
  @NonNull
  public final View lottieBg;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FrameLayout lytBtnHolder;

  @NonNull
  public final TextView txtDots;

  @NonNull
  public final TextView txtUnlocking;

  @NonNull
  public final View viewPulse;

  /**
   * Only a subclass can call this. It forwards the component, root and field count to
   * ViewDataBinding and stores each view once, so every public field stays final for the binding's
   * lifetime.
   */
  protected ViewMyTelrotraUnlockigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lottieBg, LottieAnimationView lottieView, FrameLayout lytBtnHolder, TextView txtDots,
      TextView txtUnlocking, View viewPulse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieBg = lottieBg;
    this.lottieView = lottieView;
    this.lytBtnHolder = lytBtnHolder;
    this.txtDots = txtDots;
    this.txtUnlocking = txtUnlocking;
    this.viewPulse = viewPulse;
  }

  @NonNull
  public static ViewMyTelrotraUnlockigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyTelrotraUnlockigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true. When it is false, root is
    // only used for layout parameters, and the caller must attach getRoot() itself.
    return ViewDataBinding.<ViewMyTelrotraUnlockigBinding>inflateInternal(inflater, R.layout.view_my_telrotra_unlockig, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyTelrotraUnlockigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyTelrotraUnlockigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false for attaching, so the new root has no parent.
    // The caller must add it to a container.
    return ViewDataBinding.<ViewMyTelrotraUnlockigBinding>inflateInternal(inflater, R.layout.view_my_telrotra_unlockig, null, false, component);
  }

  /**
   * The view must be the root of view_my_telrotra_unlockig, since the result is cast to this type.
   */
  public static ViewMyTelrotraUnlockigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyTelrotraUnlockigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMyTelrotraUnlockigBinding)bind(component, view, R.layout.view_my_telrotra_unlockig);
  }
}
