/*
 * Declares the binding for item_reorder_card, exposing an icon and two text views and holding one
 * bindable ReorderItem whose setter a concrete subclass supplies. Each inflate and bind overload
 * resolves through R.layout.item_reorder_card, so that layout id decides which binding is
 * returned. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.telrotra.android.kitchen.databinding;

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

import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem;

public abstract class ItemReorderCardBinding extends ViewDataBinding {
  /**
   * Kept as a field so callers can reach the icon, though the concrete binding writes nothing to
   * it.
   */
  @NonNull
  public final ImageView iconImageViewReorderCard;

  /**
   * In the concrete binding this view shows the item's title.
   */
  @NonNull
  public final TextView keyTextViewReorderCard;

  /**
   * In the concrete binding this view shows the item's description.
   */
  @NonNull
  public final TextView valueTextViewReorderCard;

  /**
   * Read by getItem and written only through the abstract setItem, which marks the item dirty and
   * requests a rebind.
   */
  @Bindable
  protected ReorderItem mItem;

  protected ItemReorderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageViewReorderCard, TextView keyTextViewReorderCard,
      TextView valueTextViewReorderCard) {
    // _localFieldCount counts observable fields the subclass watches; the concrete binding passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageViewReorderCard = iconImageViewReorderCard;
    this.keyTextViewReorderCard = keyTextViewReorderCard;
    this.valueTextViewReorderCard = valueTextViewReorderCard;
  }

  public abstract void setItem(@Nullable ReorderItem Item);

  @Nullable
  public ReorderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReorderCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout parameters and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_reorder_card, root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemReorderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReorderCardBinding>inflateInternal(inflater, R.layout.item_reorder_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReorderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_reorder_card, null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemReorderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemReorderCardBinding>inflateInternal(inflater, R.layout.item_reorder_card, null, false, component);
  }

  public static ItemReorderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static ItemReorderCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_reorder_card, because bind finds the
    // binding class by that layout id.
    return (ItemReorderCardBinding)bind(component, view, R.layout.item_reorder_card);
  }
}
