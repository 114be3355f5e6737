/*
 * Exposes the phone-verification layout as typed final view fields: a country code holder with a
 * flag image and code text, a phone EditText inside its own holder, and an update Button. The
 * static factories are the only way to get an instance. They hand R.layout.fragment_verify_phone
 * to ViewDataBinding.inflateInternal or bind, which creates the concrete subclass that fills the
 * protected constructor. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class FragmentVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdatePhoneNumber;

  @NonNull
  public final LinearLayout countryCodeHolder;

  @NonNull
  public final EditText fieldPhone;

  @NonNull
  public final LinearLayout holderPhoneNumber;

  @NonNull
  public final ImageView imgCountryFlag;

  @NonNull
  public final TextView txtCountryCode;

  /**
   * The two LinearLayout parameters are adjacent only through their positions in this list, so the
   * subclass must pass countryCodeHolder before fieldPhone and holderPhoneNumber after it.
   */
  protected FragmentVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdatePhoneNumber, LinearLayout countryCodeHolder, EditText fieldPhone,
      LinearLayout holderPhoneNumber, ImageView imgCountryFlag, TextView txtCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdatePhoneNumber = btnUpdatePhoneNumber;
    this.countryCodeHolder = countryCodeHolder;
    this.fieldPhone = fieldPhone;
    this.holderPhoneNumber = holderPhoneNumber;
    this.imgCountryFlag = imgCountryFlag;
    this.txtCountryCode = txtCountryCode;
  }

  /**
   * A null root inflates without parent layout params; a non-null root with attachToRoot false
   * only lends its params.
   */
  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the layout resource and the component, which may be null, to inflateInternal.
    return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, null, false, component);
  }

  public static FragmentVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for this layout id to this binding type.
    return (FragmentVerifyPhoneBinding)bind(component, view, R.layout.fragment_verify_phone);
  }
}
