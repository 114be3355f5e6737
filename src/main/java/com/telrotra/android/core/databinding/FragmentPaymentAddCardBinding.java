package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.CardInputLayout;
import com.telrotra.android.core.common.utils.StripeEditText;

/**
 * Holds the views of fragment_payment_add_card by id. The card fields use CardInputLayout and
 * StripeEditText rather than plain widgets.
 */
public abstract class FragmentPaymentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final CardInputLayout cardInputWidget;

  @NonNull
  public final LinearLayout countryHolder;

  @NonNull
  public final StripeEditText fieldCardName;

  @NonNull
  public final ImageView imgCountryFlag;

  @NonNull
  public final TextView txtCountryName;

  @NonNull
  public final TextView txtCountryNameLabel;

  @NonNull
  public final StripeEditText zipCodeField;

  protected FragmentPaymentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardInputLayout cardInputWidget, LinearLayout countryHolder, StripeEditText fieldCardName,
      ImageView imgCountryFlag, TextView txtCountryName, TextView txtCountryNameLabel,
      StripeEditText zipCodeField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInputWidget = cardInputWidget;
    this.countryHolder = countryHolder;
    this.fieldCardName = fieldCardName;
    this.imgCountryFlag = imgCountryFlag;
    this.txtCountryName = txtCountryName;
    this.txtCountryNameLabel = txtCountryNameLabel;
    this.zipCodeField = zipCodeField;
  }

  @NonNull
  public static FragmentPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in case
   * DataBinding component is used with compileOnly dependency in a java module.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_payment_add_card, so the result is always of this
    // binding type.
    return ViewDataBinding.<FragmentPaymentAddCardBinding>inflateInternal(inflater, R.layout.fragment_payment_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in case
   * DataBinding component is used with compileOnly dependency in a java module.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root stays detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentPaymentAddCardBinding>inflateInternal(inflater, R.layout.fragment_payment_add_card, null, false, component);
  }

  @NonNull
  public static FragmentPaymentAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in case
   * DataBinding component is used with compileOnly dependency in a java module.
   */
  @Deprecated
  public static FragmentPaymentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_payment_add_card layout for the cast to hold.
    return (FragmentPaymentAddCardBinding)bind(component, view, R.layout.fragment_payment_add_card);
  }
}
