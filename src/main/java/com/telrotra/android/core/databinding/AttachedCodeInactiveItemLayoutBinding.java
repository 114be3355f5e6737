/*
 * Gives typed access to the six views of the attached_code_inactive_item_layout layout and holds
 * two bindable variables, an AttachedCodeItem and an AttachedCodeItemHandler. The views are an
 * arrow and an icon image, description, expiration and info text views, and a plain View named
 * line. Both setters are abstract, so a concrete subclass decides how a new value is stored and
 * bound, while the getters read the protected fields directly. inflate builds the tree from
 * R.layout.attached_code_inactive_item_layout and bind wraps one already built from it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.telrotra.android.core.databinding;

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

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.attachedCode.AttachedCodeItem;
import com.telrotra.android.core.presentation.attachedCodes.AttachedCodeItemHandler;

public abstract class AttachedCodeInactiveItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final View line;

  @Bindable
  protected AttachedCodeItem mItem;

  @Bindable
  protected AttachedCodeItemHandler mItemHandler;

  protected AttachedCodeInactiveItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView description, TextView expiration,
      ImageView icon, TextView info, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.description = description;
    this.expiration = expiration;
    this.icon = icon;
    this.info = info;
    this.line = line;
  }

  public abstract void setItem(@Nullable AttachedCodeItem item);

  @Nullable
  public AttachedCodeItem getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable AttachedCodeItemHandler itemHandler);

  @Nullable
  public AttachedCodeItemHandler getItemHandler() {
    // Returns the stored handler as is, so null means none has been stored yet.
    return mItemHandler;
  }

  @NonNull
  public static AttachedCodeInactiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachedCodeInactiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root stays
    // detached.
    return ViewDataBinding.<AttachedCodeInactiveItemLayoutBinding>inflateInternal(inflater, R.layout.attached_code_inactive_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AttachedCodeInactiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachedCodeInactiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttachedCodeInactiveItemLayoutBinding>inflateInternal(inflater, R.layout.attached_code_inactive_item_layout, null, false, component);
  }

  public static AttachedCodeInactiveItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachedCodeInactiveItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for the view from the layout id, and the cast narrows its
    // result to this type.
    return (AttachedCodeInactiveItemLayoutBinding)bind(component, view, R.layout.attached_code_inactive_item_layout);
  }
}
