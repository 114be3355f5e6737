/*
 * Declares the hub service screen binding as an abstract base. It holds the five mapped views and
 * the vm variable, and the implementing class fills in setVm and the binding passes. Every inflate
 * and bind overload ends at the fragment_hub_service_screen layout. Overloads without a component
 * argument use the default component set on DataBindingUtil.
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
 * Binding for fragment_hub_service_screen: hero image, title, subtitle and button of one hub service, plus its bullet list.
 */
public abstract class FragmentHubServiceScreenBinding extends ViewDataBinding {
  @NonNull
  public final com.telrotra.android.core.shared.recyclerview.BaseRecyclerView bulletPointsRecyclerview;

  @NonNull
  public final com.google.android.material.button.MaterialButton campaignButton;

  @NonNull
  public final android.widget.ImageView heroImage;

  @NonNull
  public final android.widget.TextView serviceSubtitle;

  @NonNull
  public final android.widget.TextView serviceTitle;

  /**
   * This is the field that getVm returns. setVm in the implementing class writes it and then calls
   * notifyPropertyChanged with BR.vm.
   */
  @Bindable
  protected com.telrotra.android.presentation.hub.serviceScreen.HubServiceScreenViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the implementing class tracks; it passes 1,
   * for the service-screen flow.
   */
  protected FragmentHubServiceScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telrotra.android.core.shared.recyclerview.BaseRecyclerView bulletPointsRecyclerview, com.google.android.material.button.MaterialButton campaignButton, android.widget.ImageView heroImage, android.widget.TextView serviceSubtitle, android.widget.TextView serviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletPointsRecyclerview = bulletPointsRecyclerview;
    this.campaignButton = campaignButton;
    this.heroImage = heroImage;
    this.serviceSubtitle = serviceSubtitle;
    this.serviceTitle = serviceTitle;
  }

  public abstract void setVm(@Nullable com.telrotra.android.presentation.hub.serviceScreen.HubServiceScreenViewModel vm);

  @Nullable
  public com.telrotra.android.presentation.hub.serviceScreen.HubServiceScreenViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHubServiceScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHubServiceScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; root and
    // attachToRoot act as they do for LayoutInflater.
    return ViewDataBinding.<FragmentHubServiceScreenBinding>inflateInternal(inflater, R.layout.fragment_hub_service_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHubServiceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHubServiceScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout params of the layout's root element are not applied.
    return ViewDataBinding.<FragmentHubServiceScreenBinding>inflateInternal(inflater, R.layout.fragment_hub_service_screen, null, false, component);
  }

  public static FragmentHubServiceScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHubServiceScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_hub_service_screen for this to return its
    // binding.
    return (FragmentHubServiceScreenBinding)bind(component, view, R.layout.fragment_hub_service_screen);
  }
}

