/*
 * Gives typed access to the six views of attached_code_item_layout and holds the two values bound
 * into it, an AttachedCodeItem and an AttachedCodeItemHandler. The inflate and bind factories pass
 * R.layout.attached_code_item_layout to ViewDataBinding.inflateInternal or bind and cast the
 * result to this type, whose constructor receives the resolved views. Callers set the values
 * through the abstract setters, which the implementation uses to schedule a rebind, and the
 * getters return the stored fields as they are.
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

public abstract class AttachedCodeItemLayoutBinding extends ViewDataBinding {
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

  /**
   * Null until setItem stores a value; it is read again when the row is clicked, not only when the
   * views are bound.
   */
  @Bindable
  protected AttachedCodeItem mItem;

  @Bindable
  protected AttachedCodeItemHandler mItemHandler;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy; _localFieldCount
   * counts observed fields, and the implementation passes 0.
   */
  protected AttachedCodeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, TextView description, TextView expiration, ImageView icon, TextView info, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.description = description;
    this.expiration = expiration;
    this.icon = icon;
    this.info = info;
    this.line = line;
  }

  /**
   * Abstract so the implementation can mark the change and request a rebind as well as storing the
   * value.
   */
  public abstract void setItem(@Nullable AttachedCodeItem item);

  @Nullable
  public AttachedCodeItem getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable AttachedCodeItemHandler itemHandler);

  @Nullable
  public AttachedCodeItemHandler getItemHandler() {
    return mItemHandler;
  }

  /**
   * With attachToRoot false the caller must add the returned root itself, while root still
   * supplies the layout parameters.
   */
  @NonNull
  public static AttachedCodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachedCodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachedCodeItemLayoutBinding>inflateInternal(inflater, R.layout.attached_code_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AttachedCodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachedCodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AttachedCodeItemLayoutBinding>inflateInternal(inflater, R.layout.attached_code_item_layout, null, false, component);
  }

  public static AttachedCodeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachedCodeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttachedCodeItemLayoutBinding)bind(component, view, R.layout.attached_code_item_layout);
  }
}
