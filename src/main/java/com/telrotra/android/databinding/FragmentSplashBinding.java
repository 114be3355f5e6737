/*
 * Declares the splash layout's binding, with the Lottie animation and the progress bar as final
 * fields and a bindable view model whose setter the subclass supplies. Every inflate overload ends
 * in inflateInternal with fragment_splash. bind wraps a view that was already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.telrotra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.R;

/**
 * Binding for fragment_splash: the Lottie logo and a progress bar that the view model shows while login types load.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieTelrotra;

  @NonNull
  public final android.widget.ProgressBar splashProgress;

  @Bindable
  protected com.telrotra.android.presentation.splash.vm.SplashViewModel mVm;

  /**
   * The views arrive already resolved from the layout. _localFieldCount is how many observables
   * the subclass may track.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView lottieTelrotra, android.widget.ProgressBar splashProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieTelrotra = lottieTelrotra;
    this.splashProgress = splashProgress;
  }

  /**
   * Implemented by the subclass, which also requests a rebind so the progress bar follows the new
   * model.
   */
  public abstract void setVm(@Nullable com.telrotra.android.presentation.splash.vm.SplashViewModel vm);

  @Nullable
  public com.telrotra.android.presentation.splash.vm.SplashViewModel getVm() {
    // Null until setVm is called.
    return mVm;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from fragment_splash and casts the result to this type.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}

