/*
 * Declares the typed view handles and the one data variable, a CampaignData item, for the
 * fragment_swrve_full_screen_campaign layout. The title, subtitle, description and image views are
 * filled from that item by FragmentSwrveFullScreenCampaignBindingImpl once setItem is called. The
 * two Guidelines are exposed but never written to. Every static inflate or bind overload reaches
 * ViewDataBinding with this layout id and uses the default DataBindingComponent unless a component
 * is passed.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.swrve.data.CampaignData;

public abstract class FragmentSwrveFullScreenCampaignBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView swrveDescription;

  @NonNull
  public final ImageView swrveImage;

  @NonNull
  public final TextView swrveSubtitle;

  @NonNull
  public final TextView swrveTitle;

  @Bindable
  protected CampaignData mItem;

  protected FragmentSwrveFullScreenCampaignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline endGuideline, Guideline startGuideline,
      TextView swrveDescription, ImageView swrveImage, TextView swrveSubtitle,
      TextView swrveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.swrveDescription = swrveDescription;
    this.swrveImage = swrveImage;
    this.swrveSubtitle = swrveSubtitle;
    this.swrveTitle = swrveTitle;
  }

  /**
   * The implementation stores the item and schedules a rebind rather than writing the views at
   * once, so the views change on a later pass.
   */
  public abstract void setItem(@Nullable CampaignData item);

  /**
   * Returns the field directly, so the result is null before the first setItem and after
   * setItem(null).
   */
  @Nullable
  public CampaignData getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentSwrveFullScreenCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwrveFullScreenCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating under root with attachToRoot true both adds the tree to root and returns its
    // binding.
    return ViewDataBinding.<FragmentSwrveFullScreenCampaignBinding>inflateInternal(inflater, R.layout.fragment_swrve_full_screen_campaign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwrveFullScreenCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwrveFullScreenCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentSwrveFullScreenCampaignBinding>inflateInternal(inflater, R.layout.fragment_swrve_full_screen_campaign, null, false, component);
  }

  public static FragmentSwrveFullScreenCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwrveFullScreenCampaignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, or the cast fails.
    return (FragmentSwrveFullScreenCampaignBinding)bind(component, view, R.layout.fragment_swrve_full_screen_campaign);
  }
}
