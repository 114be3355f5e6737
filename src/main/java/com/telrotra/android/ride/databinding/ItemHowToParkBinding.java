/*
 * Holds typed references to the image, title and subtitle views of the item_how_to_park layout,
 * together with the HowToParkItem bound to it, and exposes static inflate and bind entry points. A
 * subclass fills the view fields through the protected constructor and implements setItem, which
 * stores the item in mItem. getItem returns that same field. Each factory ends in a
 * ViewDataBinding helper keyed by the layout id.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.ride.R;
import com.telrotra.android.ride.presentation.howToPark.data.HowToParkItem;

public abstract class ItemHowToParkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView howToParkImage;

  @NonNull
  public final TextView howToParkSubtitle;

  @NonNull
  public final TextView howToParkTitle;

  @Bindable
  protected HowToParkItem mItem;

  /**
   * The views arrive already cast; _localFieldCount counts the fields the subclass observes.
   */
  protected ItemHowToParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView howToParkImage, TextView howToParkSubtitle, TextView howToParkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.howToParkImage = howToParkImage;
    this.howToParkSubtitle = howToParkSubtitle;
    this.howToParkTitle = howToParkTitle;
  }

  public abstract void setItem(@Nullable HowToParkItem item);

  @Nullable
  public HowToParkItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHowToParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent and lets the four-argument overload do the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHowToParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHowToParkBinding>inflateInternal(inflater, R.layout.item_how_to_park, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHowToParkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHowToParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHowToParkBinding>inflateInternal(inflater, R.layout.item_how_to_park, null, false, component);
  }

  @NonNull
  public static ItemHowToParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHowToParkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_how_to_park for the cast to hold.
    return (ItemHowToParkBinding)bind(component, view, R.layout.item_how_to_park);
  }
}
