/*
 * Declares the team-member row's binding type, with an email text view, a remove icon and
 * AccountUser and AccountUserHandler fields that subclasses set. Static inflate and bind factories
 * all use the item_account_user layout; the versions without a component argument fall back to
 * DataBindingUtil's default component.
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
import com.telrotra.android.core.data.entity.groupAccount.AccountUser;
import com.telrotra.android.core.presentation.groupAccount.AccountUserHandler;

public abstract class ItemAccountUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageView removeImage;

  @Bindable
  protected AccountUser mItem;

  @Bindable
  protected AccountUserHandler mItemHandler;

  /**
   * Receives views that are already found, so the two public fields are final.
   */
  protected ItemAccountUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emailText, ImageView removeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailText = emailText;
    this.removeImage = removeImage;
  }

  /**
   * Subclasses store the item, mark it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable AccountUser item);

  @Nullable
  public AccountUser getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable AccountUserHandler itemHandler);

  @Nullable
  public AccountUserHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemAccountUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; root still supplies the layout params.
    return ViewDataBinding.<ItemAccountUserBinding>inflateInternal(inflater, R.layout.item_account_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view itself.
    return ViewDataBinding.<ItemAccountUserBinding>inflateInternal(inflater, R.layout.item_account_user, null, false, component);
  }

  public static ItemAccountUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ItemAccountUserBinding)bind(component, view, R.layout.item_account_user);
  }
}
