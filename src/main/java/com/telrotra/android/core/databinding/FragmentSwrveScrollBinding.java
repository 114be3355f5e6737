/*
 * Declares the view handles and the single CampaignData variable for the fragment_swrve_scroll
 * layout, with the same fields and layout of slots as the full-screen campaign binding.
 * FragmentSwrveScrollBindingImpl fills the title, subtitle, description and image from the item
 * after setItem. The Guidelines are exposed only for reference. Each inflate or bind overload
 * hands this layout id to ViewDataBinding, using the default DataBindingComponent unless a
 * component is given.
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

public abstract class FragmentSwrveScrollBinding extends ViewDataBinding {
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

  protected FragmentSwrveScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, Guideline startGuideline, TextView swrveDescription,
      ImageView swrveImage, TextView swrveSubtitle, TextView swrveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.swrveDescription = swrveDescription;
    this.swrveImage = swrveImage;
    this.swrveSubtitle = swrveSubtitle;
    this.swrveTitle = swrveTitle;
  }

  /**
   * Storing the item only schedules a rebind, so the views change on a later frame rather than
   * during this call.
   */
  public abstract void setItem(@Nullable CampaignData item);

  /**
   * Returns the stored field as is, which is null before any setItem and after setItem(null).
   */
  @Nullable
  public CampaignData getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentSwrveScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwrveScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentSwrveScrollBinding>inflateInternal(inflater, R.layout.fragment_swrve_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwrveScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwrveScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so no layout params from a container.
    return ViewDataBinding.<FragmentSwrveScrollBinding>inflateInternal(inflater, R.layout.fragment_swrve_scroll, null, false, component);
  }

  public static FragmentSwrveScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwrveScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root view of a fragment_swrve_scroll tree.
    return (FragmentSwrveScrollBinding)bind(component, view, R.layout.fragment_swrve_scroll);
  }
}
