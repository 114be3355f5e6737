/*
 * Typed wrapper for the item_top_up layout, giving eight view references, with the
 * MaterialCardView lytRoot as the root, plus a bindable TopUpItem and TopUpHandler. The setters
 * are abstract and the getters return the stored fields unchanged, possibly null. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the
 * component-taking overloads. Those overloads call ViewDataBinding with R.layout.item_top_up,
 * either building a new hierarchy or wrapping an existing one.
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

import com.google.android.material.card.MaterialCardView;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.SquareLinearLayout;
import com.telrotra.android.core.data.entity.wallet.TopUpItem;
import com.telrotra.android.core.presentation.wallet.TopUpHandler;

public abstract class ItemTopUpBinding extends ViewDataBinding {
  /**
   * A SquareLinearLayout container whose visibility the subclass ties to the item's promo bonus.
   */
  @NonNull
  public final SquareLinearLayout holderBonus;

  @NonNull
  public final MaterialCardView lytRoot;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBonus;

  @NonNull
  public final TextView txtBonusGreen;

  @NonNull
  public final TextView txtBonusLabel;

  @NonNull
  public final TextView txtTopUp;

  /**
   * Exposed as a plain View, since only its reference is needed and no data is bound to it.
   */
  @NonNull
  public final View verticalLine;

  /**
   * Read by the subclass when it binds views and again when the root is clicked.
   */
  @Bindable
  protected TopUpItem mItem;

  @Bindable
  protected TopUpHandler mItemHandler;

  protected ItemTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareLinearLayout holderBonus, MaterialCardView lytRoot, TextView txtAmount,
      TextView txtBonus, TextView txtBonusGreen, TextView txtBonusLabel, TextView txtTopUp,
      View verticalLine) {
    // The constructor only stores references; the subclass passes them after pulling them from its
    // binding array by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.holderBonus = holderBonus;
    this.lytRoot = lytRoot;
    this.txtAmount = txtAmount;
    this.txtBonus = txtBonus;
    this.txtBonusGreen = txtBonusGreen;
    this.txtBonusLabel = txtBonusLabel;
    this.txtTopUp = txtTopUp;
    this.verticalLine = verticalLine;
  }

  /**
   * Implementations store the item and schedule a rebind; BR.item through setVariable ends here as
   * well.
   */
  public abstract void setItem(@Nullable TopUpItem Item);

  @Nullable
  public TopUpItem getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable TopUpHandler ItemHandler);

  @Nullable
  public TopUpHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemTopUpBinding>inflateInternal(inflater, R.layout.item_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so root-level layout_* attributes cannot be resolved and the view is returned
    // detached.
    return ViewDataBinding.<ItemTopUpBinding>inflateInternal(inflater, R.layout.item_top_up, null, false, component);
  }

  public static ItemTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view was not inflated from item_top_up.
    return (ItemTopUpBinding)bind(component, view, R.layout.item_top_up);
  }
}
