/*
 * Exposes the single supportButton of the item_reorder_support layout along with a bindable
 * ReorderItem and ReorderItemHandler. The static inflate and bind methods produce the concrete
 * subclass for this layout. Callers then pass data through setItem and setItemHandler, whose
 * bodies the subclass supplies.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem;
import com.telrotra.android.kitchen.presentation.itemHandler.ReorderItemHandler;

public abstract class ItemReorderSupportBinding extends ViewDataBinding {
  /**
   * Resolved from the layout in the constructor and never reassigned.
   */
  @NonNull
  public final Button supportButton;

  @Bindable
  protected ReorderItem mItem;

  /**
   * The subclass reads this handler each time the button is clicked; it is null until set.
   */
  @Bindable
  protected ReorderItemHandler mItemHandler;

  protected ItemReorderSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, Button supportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportButton = supportButton;
  }

  public abstract void setItem(@Nullable ReorderItem item);

  @Nullable
  public ReorderItem getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable ReorderItemHandler itemHandler);

  @Nullable
  public ReorderItemHandler getItemHandler() {
    return mItemHandler;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the view is added to
   * root.
   */
  @NonNull
  public static ItemReorderSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReorderSupportBinding>inflateInternal(inflater, R.layout.item_reorder_support, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ItemReorderSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReorderSupportBinding>inflateInternal(inflater, R.layout.item_reorder_support, null, false, component);
  }

  /**
   * Binds a view already inflated from item_reorder_support and casts the result to this type.
   */
  public static ItemReorderSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReorderSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReorderSupportBinding)bind(component, view, R.layout.item_reorder_support);
  }
}
