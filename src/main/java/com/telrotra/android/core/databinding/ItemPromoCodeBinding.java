/*
 * Exposes the views of the item_promo_code layout together with a bindable Promotion stored in
 * mItem. Callers create the binding through the static inflate or bind overloads, then pass a
 * Promotion to setItem. The concrete subclass ItemPromoCodeBindingImpl implements setItem by
 * storing the value and scheduling a rebind. Its executeBindings then copies the promotion's name
 * and info into promoCodeName and promoCodeInfo. getItem only reads back the stored reference.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.wallet.Promotion;

/**
 * Abstract because setItem and the binding pass are supplied by the concrete subclass.
 */
public abstract class ItemPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final View grayLineView;

  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final TextView promoCodeDesc;

  @NonNull
  public final ImageView promoCodeImage;

  @NonNull
  public final TextView promoCodeInfo;

  @NonNull
  public final TextView promoCodeName;

  @NonNull
  public final Space space;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Holds the last Promotion given to setItem; it is null until then. The subclass reads it during
   * each binding pass.
   */
  @Bindable
  protected Promotion mItem;

  /**
   * Eight views are passed in already located; the constructor only stores them in final fields.
   */
  protected ItemPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View grayLineView, Barrier imageBarrier, TextView promoCodeDesc, ImageView promoCodeImage,
      TextView promoCodeInfo, TextView promoCodeName, Space space, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grayLineView = grayLineView;
    this.imageBarrier = imageBarrier;
    this.promoCodeDesc = promoCodeDesc;
    this.promoCodeImage = promoCodeImage;
    this.promoCodeInfo = promoCodeInfo;
    this.promoCodeName = promoCodeName;
    this.space = space;
    this.topGuideline = topGuideline;
  }

  /**
   * Implementations store the value and schedule a rebind, so the text views change on the next
   * binding pass rather than at once.
   */
  public abstract void setItem(@Nullable Promotion item);

  @Nullable
  public Promotion getItem() {
    // Returns the stored reference without starting any binding work.
    return mItem;
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so globally set binding adapters take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout params to the inflated view.
    return ViewDataBinding.<ItemPromoCodeBinding>inflateInternal(inflater, R.layout.item_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromoCodeBinding>inflateInternal(inflater, R.layout.item_promo_code, null, false, component);
  }

  @NonNull
  public static ItemPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_promo_code layout, because the lookup is keyed
    // on that layout id.
    return (ItemPromoCodeBinding)bind(component, view, R.layout.item_promo_code);
  }
}
