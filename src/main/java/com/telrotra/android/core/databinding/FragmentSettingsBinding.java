/*
 * Exposes the 27 views of the fragment_settings layout as public final fields for callers to read
 * and fill in. These include seven EditText inputs, seven TextInputLayouts, three RadioButtons in
 * a RadioGroup, three ImageViews, two Buttons, two FrameLayouts, a LinearLayout and a TextView. No
 * variable or bindable field is declared, so the layout has nothing to bind. The static factories
 * inflate fragment_settings or attach to an existing view, routing overloads without a component
 * through DataBindingUtil's default component.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telrotra.android.core.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  /**
   * The three RadioButtons are exposed apart from genderRadioGroup, so callers can set one
   * directly or read the group as a whole.
   */
  @NonNull
  public final RadioButton btnFemale;

  @NonNull
  public final RadioButton btnMale;

  @NonNull
  public final RadioButton btnOther;

  @NonNull
  public final ImageView creditCardImage;

  /**
   * Each of the seven EditText inputs has a TextInputLayout field with a matching name, which
   * callers can use for that input's wrapper.
   */
  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final EditText fieldEmail;

  @NonNull
  public final EditText fieldFirstName;

  @NonNull
  public final EditText fieldFiscalCode;

  @NonNull
  public final EditText fieldLastName;

  @NonNull
  public final EditText fieldPhone;

  @NonNull
  public final EditText fieldTrenitailaNumber;

  @NonNull
  public final EditText fieldZipCode;

  @NonNull
  public final TextInputLayout firstNameWrapper;

  @NonNull
  public final FrameLayout fiscalCodeHolder;

  @NonNull
  public final TextInputLayout fiscalCodeWrapper;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final ImageView imgIdVerified;

  @NonNull
  public final TextInputLayout lastNameWrapper;

  @NonNull
  public final LinearLayout licensesWrapper;

  @NonNull
  public final TextInputLayout phoneWrapper;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final FrameLayout trenitaliaHolder;

  @NonNull
  public final TextInputLayout trenitaliaNumberWrapper;

  @NonNull
  public final TextView txtGender;

  /**
   * Typed as a Button, not a TextView, even though the name starts with txt.
   */
  @NonNull
  public final Button txtUploadId;

  @NonNull
  public final TextInputLayout zipCodeWrapper;

  /**
   * The 27 view parameters are in alphabetical order of field name. Many share a type: seven
   * EditTexts, seven TextInputLayouts and three RadioButtons. A subclass that passes two of them
   * in the wrong order still compiles but points fields at the wrong views.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, RadioButton btnFemale, RadioButton btnMale, RadioButton btnOther,
      ImageView creditCardImage, TextInputLayout emailWrapper, EditText fieldEmail,
      EditText fieldFirstName, EditText fieldFiscalCode, EditText fieldLastName,
      EditText fieldPhone, EditText fieldTrenitailaNumber, EditText fieldZipCode,
      TextInputLayout firstNameWrapper, FrameLayout fiscalCodeHolder, TextInputLayout fiscalCodeWrapper,
      RadioGroup genderRadioGroup, ImageView imgIdVerified, TextInputLayout lastNameWrapper,
      LinearLayout licensesWrapper, TextInputLayout phoneWrapper, ImageView profileImage,
      FrameLayout trenitaliaHolder, TextInputLayout trenitaliaNumberWrapper, TextView txtGender,
      Button txtUploadId, TextInputLayout zipCodeWrapper) {
    // _localFieldCount is passed through so ViewDataBinding knows how many observable fields the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnOther = btnOther;
    this.creditCardImage = creditCardImage;
    this.emailWrapper = emailWrapper;
    this.fieldEmail = fieldEmail;
    this.fieldFirstName = fieldFirstName;
    this.fieldFiscalCode = fieldFiscalCode;
    this.fieldLastName = fieldLastName;
    this.fieldPhone = fieldPhone;
    this.fieldTrenitailaNumber = fieldTrenitailaNumber;
    this.fieldZipCode = fieldZipCode;
    this.firstNameWrapper = firstNameWrapper;
    this.fiscalCodeHolder = fiscalCodeHolder;
    this.fiscalCodeWrapper = fiscalCodeWrapper;
    this.genderRadioGroup = genderRadioGroup;
    this.imgIdVerified = imgIdVerified;
    this.lastNameWrapper = lastNameWrapper;
    this.licensesWrapper = licensesWrapper;
    this.phoneWrapper = phoneWrapper;
    this.profileImage = profileImage;
    this.trenitaliaHolder = trenitaliaHolder;
    this.trenitaliaNumberWrapper = trenitaliaNumberWrapper;
    this.txtGender = txtGender;
    this.txtUploadId = txtUploadId;
    this.zipCodeWrapper = zipCodeWrapper;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and with false root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the view is returned detached.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the generic bind to build this layout's binding for the view.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
