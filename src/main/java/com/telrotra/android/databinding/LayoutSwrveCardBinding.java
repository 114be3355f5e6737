/*
 * Declares the binding type for layout_swrve_card. It holds the card's views as final fields, the
 * bindable hubHandler and vm variables, and static factories that inflate the layout or attach to
 * an inflated view. The setters are abstract so a concrete subclass can mark its dirty bits and
 * request a rebind, while the getters return the protected fields. Every factory ends in
 * inflateInternal or bind with R.layout.layout_swrve_card. The overloads without a component pass
 * the default component from DataBindingUtil.
 */
package com.telrotra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.R;
import com.telrotra.android.presentation.hub.vm.HubViewModel;
import com.telrotra.android.presentation.main.HubClickListener;

public abstract class LayoutSwrveCardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout swrveBtnWrapper;

  @NonNull
  public final ImageView swrveImage;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass setter and read by the subclass when it rebinds the card.
   */
  @Bindable
  protected HubClickListener mHubHandler;

  @Bindable
  protected HubViewModel mVm;

  /**
   * The view arguments are stored as given; a subclass supplies them from its mapped bindings
   * array, with the local field count it observes.
   */
  protected LayoutSwrveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, TextView subtitle,
      LinearLayout swrveBtnWrapper, ImageView swrveImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.subtitle = subtitle;
    this.swrveBtnWrapper = swrveBtnWrapper;
    this.swrveImage = swrveImage;
    this.title = title;
  }

  public abstract void setHubHandler(@Nullable HubClickListener hubHandler);

  @Nullable
  public HubClickListener getHubHandler() {
    return mHubHandler;
  }

  public abstract void setVm(@Nullable HubViewModel vm);

  @Nullable
  public HubViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutSwrveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload taking a component, using the default component so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwrveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params for the inflated root; with attachToRoot true the view is
    // also added to it.
    return ViewDataBinding.<LayoutSwrveCardBinding>inflateInternal(inflater, R.layout.layout_swrve_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwrveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwrveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwrveCardBinding>inflateInternal(inflater, R.layout.layout_swrve_card, null, false, component);
  }

  public static LayoutSwrveCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwrveCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_swrve_card, and the result is cast to this type.
    return (LayoutSwrveCardBinding)bind(component, view, R.layout.layout_swrve_card);
  }
}
