/*
 * Abstract binding for the dialog_add_phone_number layout. It holds seven final view references: a
 * continue ProgressButton, error, subtitle and title texts, two Guidelines and a CleanableEditText
 * for the number. It also carries two bindable variables, the PhoneNumberViewModel mVm and the
 * PhoneNumberHandler mHandler. The setters are abstract, so a subclass must store the value and
 * schedule the rebind, while the getters here just return the stored fields. The static factories
 * inflate the layout or bind an existing view using R.layout.dialog_add_phone_number.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.CleanableEditText;
import com.telrotra.android.core.common.custom.progressbutton.ProgressButton;
import com.telrotra.android.core.presentation.phoneNumber.PhoneNumberHandler;
import com.telrotra.android.core.presentation.phoneNumber.PhoneNumberViewModel;

public abstract class DialogAddPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton btnContinue;

  @NonNull
  public final TextView error;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final CleanableEditText phoneNumber;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setVm is called, and getVm returns whatever was last stored.
   */
  @Bindable
  protected PhoneNumberViewModel mVm;

  /**
   * Stays null until setHandler is called; like mVm, it is protected so the subclass's setter can
   * assign it.
   */
  @Bindable
  protected PhoneNumberHandler mHandler;

  /**
   * Views are passed in alphabetical order by name, and a subclass must follow that same order.
   */
  protected DialogAddPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton btnContinue, TextView error, Guideline guidelineEnd,
      Guideline guidelineStart, CleanableEditText phoneNumber, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.error = error;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.phoneNumber = phoneNumber;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Null is allowed; the subclass decides how a null view model affects the views.
   */
  public abstract void setVm(@Nullable PhoneNumberViewModel vm);

  @Nullable
  public PhoneNumberViewModel getVm() {
    return mVm;
  }

  /**
   * Null is allowed here too, so code that reads the handler cannot assume it is set.
   */
  public abstract void setHandler(@Nullable PhoneNumberHandler handler);

  @Nullable
  public PhoneNumberHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddPhoneNumberBinding>inflateInternal(inflater, R.layout.dialog_add_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<DialogAddPhoneNumberBinding>inflateInternal(inflater, R.layout.dialog_add_phone_number, null, false, component);
  }

  public static DialogAddPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the result is cast to this abstract type, and the
    // concrete subclass supplies the setters.
    return (DialogAddPhoneNumberBinding)bind(component, view, R.layout.dialog_add_phone_number);
  }
}
