/*
 * Declares the typed view holder for the account card item layout: four public views, two bindable
 * variables (a CardItem and a CardHandler), and static factories that either inflate the layout or
 * attach to an existing view. The setters are abstract, so the concrete subclass decides how a new
 * item or handler reaches the views, while the getters here only return the stored fields.
 * Overloads without a component pass DataBindingUtil's default component, and overloads without a
 * parent inflate detached, with a null parent and attachToRoot false.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.groupAccount.CardItem;
import com.telrotra.android.core.presentation.groupAccount.CardHandler;

public abstract class ItemAccountCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView creditCardExpiry;

  @NonNull
  public final ImageView creditCardImage;

  @NonNull
  public final TextView creditCardName;

  @NonNull
  public final Barrier imageBarrier;

  /**
   * A view named root, held apart from the binding's own root view; the subclass fills it from a
   * different slot than the outer layout and wires its own click listener to it.
   */
  @NonNull
  public final View root;

  /**
   * Stays null until setItem runs; getItem returns it as is and the subclass reads it when binding
   * and on clicks.
   */
  @Bindable
  protected CardItem mItem;

  @Bindable
  protected CardHandler mItemHandler;

  protected ItemAccountCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView creditCardExpiry, ImageView creditCardImage, TextView creditCardName,
      Barrier imageBarrier, View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardExpiry = creditCardExpiry;
    this.creditCardImage = creditCardImage;
    this.creditCardName = creditCardName;
    this.imageBarrier = imageBarrier;
    this.root = root;
  }

  public abstract void setItem(@Nullable CardItem item);

  @Nullable
  public CardItem getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable CardHandler itemHandler);

  @Nullable
  public CardHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountCardBinding>inflateInternal(inflater, R.layout.item_account_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountCardBinding>inflateInternal(inflater, R.layout.item_account_card, null, false, component);
  }

  public static ItemAccountCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind with component first and layout id last is the ViewDataBinding
    // lookup, not a call back into this method; the cast assumes the view is the root of the
    // account card layout.
    return (ItemAccountCardBinding)bind(component, view, R.layout.item_account_card);
  }
}
