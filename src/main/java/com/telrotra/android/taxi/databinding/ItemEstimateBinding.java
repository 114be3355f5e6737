/*
 * Declares a typed binding for the R.layout.item_estimate row, which exposes the row's image, text
 * views, inner card and root card as final fields. It holds two bindable variables, an Estimate
 * and a TaxiHandler. The setters are left abstract for a subclass, and the getters return the
 * stored fields. Static factories inflate the layout or attach to a view that is already inflated,
 * through ViewDataBinding keyed by the layout id.
 */
package com.telrotra.android.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telrotra.android.taxi.R;
import com.telrotra.android.taxi.data.presentationModels.Estimate;
import com.telrotra.android.taxi.presentation.ui.TaxiHandler;

public abstract class ItemEstimateBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView line2;

  @NonNull
  public final CardView line3;

  @NonNull
  public final TextView passengersNumber;

  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView taxiTitle;

  /**
   * Stays null until setItem is called, so getItem can return null.
   */
  @Bindable
  protected Estimate mItem;

  /**
   * Stays null until setItemHandler is called, so getItemHandler can return null.
   */
  @Bindable
  protected TaxiHandler mItemHandler;

  /**
   * Each view argument must already be found in the row hierarchy, and the fields are set once
   * here.
   */
  protected ItemEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView line2, CardView line3, TextView passengersNumber,
      MaterialCardView root, TextView taxiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.line2 = line2;
    this.line3 = line3;
    this.passengersNumber = passengersNumber;
    this.root = root;
    this.taxiTitle = taxiTitle;
  }

  /**
   * Left abstract; getItem only reads mItem and does no binding work of its own.
   */
  public abstract void setItem(@Nullable Estimate item);

  @Nullable
  public Estimate getItem() {
    return mItem;
  }

  /**
   * Left abstract like setItem; the handler and the item are set separately, and either may be
   * null.
   */
  public abstract void setItemHandler(@Nullable TaxiHandler itemHandler);

  @Nullable
  public TaxiHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets callers skip the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with a {@link DataBindingComponent}
   */
  @NonNull
  @Deprecated
  public static ItemEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a list row, root is usually the parent list view with attachToRoot false, so the parent
    // places the row itself.
    return ViewDataBinding.<ItemEstimateBinding>inflateInternal(inflater, R.layout.item_estimate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} with a {@link DataBindingComponent}
   */
  @NonNull
  @Deprecated
  public static ItemEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and gets default layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemEstimateBinding>inflateInternal(inflater, R.layout.item_estimate, null, false, component);
  }

  public static ItemEstimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} with a {@link DataBindingComponent}
   */
  @Deprecated
  public static ItemEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view should be the root of an inflated
    // item_estimate row.
    return (ItemEstimateBinding)bind(component, view, R.layout.item_estimate);
  }
}
