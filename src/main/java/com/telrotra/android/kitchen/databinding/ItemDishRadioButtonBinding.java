/*
 * Holds the four views of the item_dish_radio_button layout together with two bindable inputs: a
 * DishItem that supplies the displayed data and a DishItemHandler that receives clicks. The static
 * inflate methods create a binding from the layout resource through
 * ViewDataBinding.inflateInternal. The bind methods instead wrap a view that has already been
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * setters are abstract, so a subclass decides how a new item or handler reaches the views, while
 * the getters return whatever value was stored last.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.data.presentationModels.dish.DishItem;
import com.telrotra.android.kitchen.presentation.itemHandler.DishItemHandler;

public abstract class ItemDishRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final View grayLineView;

  @NonNull
  public final ConstraintLayout itemDishRadioButton;

  @NonNull
  public final TextView radioButtonPrice;

  @NonNull
  public final MaterialRadioButton radiobutton;

  /**
   * Last value handed to setItem, which may be null; the subclass reads it whenever it refreshes
   * the views.
   */
  @Bindable
  protected DishItem mItem;

  /**
   * Last value handed to setItemHandler, which may be null; a subclass can read it when a click
   * arrives rather than when it is set.
   */
  @Bindable
  protected DishItemHandler mItemHandler;

  /**
   * The views arrive already resolved from the inflated hierarchy, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ItemDishRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View grayLineView, ConstraintLayout itemDishRadioButton, TextView radioButtonPrice,
      MaterialRadioButton radiobutton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grayLineView = grayLineView;
    this.itemDishRadioButton = itemDishRadioButton;
    this.radioButtonPrice = radioButtonPrice;
    this.radiobutton = radiobutton;
  }

  public abstract void setItem(@Nullable DishItem item);

  @Nullable
  public DishItem getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable DishItemHandler itemHandler);

  @Nullable
  public DishItemHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemDishRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so both paths inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDishRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to inflation with the same meaning they have in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemDishRadioButtonBinding>inflateInternal(inflater, R.layout.item_dish_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDishRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDishRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any hierarchy.
    return ViewDataBinding.<ItemDishRadioButtonBinding>inflateInternal(inflater, R.layout.item_dish_radio_button, null, false, component);
  }

  public static ItemDishRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDishRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so view is expected to come from
    // item_dish_radio_button.
    return (ItemDishRadioButtonBinding)bind(component, view, R.layout.item_dish_radio_button);
  }
}
