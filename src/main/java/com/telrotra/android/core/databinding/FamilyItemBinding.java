/*
 * Declares the typed view fields of the family item layout and the static ways to get a binding
 * for it. Every inflate overload without a component argument forwards to one that takes
 * DataBindingUtil's default component. That overload hands R.layout.family_item to
 * inflateInternal. bind works the same way for a view that is already inflated. The protected
 * constructor is how a subclass passes in the views it found.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class FamilyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView eligible;

  @NonNull
  public final ImageView familyIcon;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final LinearLayout familyRoot;

  /**
   * Called by a subclass after it has located the views; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected FamilyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView eligible, ImageView familyIcon, TextView familyName, LinearLayout familyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eligible = eligible;
    this.familyIcon = familyIcon;
    this.familyName = familyName;
    this.familyRoot = familyRoot;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static FamilyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilyItemBinding>inflateInternal(inflater, R.layout.family_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static FamilyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FamilyItemBinding>inflateInternal(inflater, R.layout.family_item, null, false, component);
  }

  /**
   * Expects the root view of a family_item layout, since the lookup is keyed to that layout id
   * before the cast.
   */
  public static FamilyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FamilyItemBinding)bind(component, view, R.layout.family_item);
  }
}
