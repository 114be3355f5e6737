/*
 * Declares the bullet-point row's binding type, holding its text view and a BulletPointItem field
 * that subclasses set through setItem. The static inflate and bind overloads all target the
 * item_bullet_black_bold_point layout; those without a component argument pass DataBindingUtil's
 * default component.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.ui.bulletpoints.BulletPointItem;

public abstract class ItemBulletBlackBoldPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView bulletText;

  @Bindable
  protected BulletPointItem mItem;

  /**
   * The text view is already resolved, so it is stored once as a final field.
   */
  protected ItemBulletBlackBoldPointBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bulletText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletText = bulletText;
  }

  public abstract void setItem(@Nullable BulletPointItem item);

  @Nullable
  public BulletPointItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBulletBlackBoldPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBulletBlackBoldPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result joins root only if attachToRoot is true.
    return ViewDataBinding.<ItemBulletBlackBoldPointBinding>inflateInternal(inflater, R.layout.item_bullet_black_bold_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBulletBlackBoldPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBulletBlackBoldPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent, so nothing is attached.
    return ViewDataBinding.<ItemBulletBlackBoldPointBinding>inflateInternal(inflater, R.layout.item_bullet_black_bold_point, null, false, component);
  }

  public static ItemBulletBlackBoldPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBulletBlackBoldPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root.
    return (ItemBulletBlackBoldPointBinding)bind(component, view, R.layout.item_bullet_black_bold_point);
  }
}
