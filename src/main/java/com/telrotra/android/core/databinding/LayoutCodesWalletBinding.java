/*
 * Gives typed access to the views of the layout_codes_wallet layout and holds four bindable
 * values: a count, a drawable, a wallet handler and a code type. A subclass turns these values
 * into view updates. The setters are abstract, so every change goes through the subclass, which
 * marks the value dirty and schedules a rebind; the getters here only read the stored fields. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_codes_wallet, so callers get the concrete binding back without naming it.
 */
package com.telrotra.android.core.databinding;

import android.graphics.drawable.Drawable;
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

import com.google.android.material.textview.MaterialTextView;
import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.attachedCode.CodeType;
import com.telrotra.android.core.presentation.wallet.WalletHandler;

public abstract class LayoutCodesWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View grayLineView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final TextView voucherCount;

  /**
   * Nullable; the subclass reads it through safeUnbox, so a null count is treated as 0 for both
   * the text and the visibility.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected Drawable mDrawableImage;

  /**
   * Read at click time rather than at bind time, so a change takes effect on the next click even
   * before a rebind.
   */
  @Bindable
  protected WalletHandler mPaymentHandler;

  @Bindable
  protected CodeType mType;

  /**
   * The views arrive already located by the subclass; this constructor only stores them and passes
   * the field count on to ViewDataBinding.
   */
  protected LayoutCodesWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View grayLineView, MaterialTextView title, TextView voucherCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.grayLineView = grayLineView;
    this.title = title;
    this.voucherCount = voucherCount;
  }

  public abstract void setCount(@Nullable Integer Count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setDrawableImage(@Nullable Drawable DrawableImage);

  public Drawable getDrawableImage() {
    return mDrawableImage;
  }

  public abstract void setType(@Nullable CodeType Type);

  public CodeType getType() {
    return mType;
  }

  public abstract void setPaymentHandler(@Nullable WalletHandler PaymentHandler);

  public WalletHandler getPaymentHandler() {
    return mPaymentHandler;
  }

  @NonNull
  public static LayoutCodesWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using whatever default DataBindingComponent
    // DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCodesWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<LayoutCodesWalletBinding>inflateInternal(inflater, R.layout.layout_codes_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCodesWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCodesWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is not attached and no parent layout parameters
    // are applied.
    return ViewDataBinding.<LayoutCodesWalletBinding>inflateInternal(inflater, R.layout.layout_codes_wallet, null, false, component);
  }

  @NonNull
  public static LayoutCodesWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCodesWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout_codes_wallet inflation.
    return (LayoutCodesWalletBinding)bind(component, view, R.layout.layout_codes_wallet);
  }
}
