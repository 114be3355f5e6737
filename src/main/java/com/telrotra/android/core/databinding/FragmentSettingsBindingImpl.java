/*
 * Wires the fragment_settings views into the base binding's fields and keeps a dirty mask for the
 * one view tree. The constructor maps 28 slots: the RelativeLayout root in slot 0 and 27 views
 * with ids in slots 1 to 27, taken from sViewsWithIds. It passes them to the superclass in its
 * parameter order, then invalidates. With no includes, variables or watched fields, the mask has
 * only the catch-all bit, and executeBindings just clears it.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telrotra.android.core.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so no include table is built.
    sIncludes = null;
    // Each id gets a slot, and the constructor reads bindings[n] at the same number. For example
    // btn_delete maps to 27 and becomes the first argument, (Button) bindings[27].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_image, 1);
    sViewsWithIds.put(R.id.first_name_wrapper, 2);
    sViewsWithIds.put(R.id.field_first_name, 3);
    sViewsWithIds.put(R.id.last_name_wrapper, 4);
    sViewsWithIds.put(R.id.field_last_name, 5);
    sViewsWithIds.put(R.id.email_wrapper, 6);
    sViewsWithIds.put(R.id.field_email, 7);
    sViewsWithIds.put(R.id.phone_wrapper, 8);
    sViewsWithIds.put(R.id.field_phone, 9);
    sViewsWithIds.put(R.id.zip_code_wrapper, 10);
    sViewsWithIds.put(R.id.field_zip_code, 11);
    sViewsWithIds.put(R.id.fiscal_code_holder, 12);
    sViewsWithIds.put(R.id.fiscal_code_wrapper, 13);
    sViewsWithIds.put(R.id.field_fiscal_code, 14);
    sViewsWithIds.put(R.id.txt_gender, 15);
    sViewsWithIds.put(R.id.gender_radio_group, 16);
    sViewsWithIds.put(R.id.btn_male, 17);
    sViewsWithIds.put(R.id.btn_female, 18);
    sViewsWithIds.put(R.id.btn_other, 19);
    sViewsWithIds.put(R.id.trenitalia_holder, 20);
    sViewsWithIds.put(R.id.trenitalia_number_wrapper, 21);
    sViewsWithIds.put(R.id.field_trenitaila_number, 22);
    sViewsWithIds.put(R.id.licenses_wrapper, 23);
    sViewsWithIds.put(R.id.credit_card_image, 24);
    sViewsWithIds.put(R.id.img_id_verified, 25);
    sViewsWithIds.put(R.id.txt_upload_id, 26);
    sViewsWithIds.put(R.id.btn_delete, 27);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 is one more than the highest slot, covering root 0 plus ids 1 to 27, and adding an id
    // view means raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's alphabetical parameter order, not slot order. That is why
    // bindings[18] (btn_female) comes before bindings[17] (btn_male), and the two must not be
    // swapped since both are RadioButtons.
    super(bindingComponent, root, 0
        , (Button) bindings[27]
        , (RadioButton) bindings[18]
        , (RadioButton) bindings[17]
        , (RadioButton) bindings[19]
        , (ImageView) bindings[24]
        , (TextInputLayout) bindings[6]
        , (EditText) bindings[7]
        , (EditText) bindings[3]
        , (EditText) bindings[14]
        , (EditText) bindings[5]
        , (EditText) bindings[9]
        , (EditText) bindings[22]
        , (EditText) bindings[11]
        , (TextInputLayout) bindings[2]
        , (FrameLayout) bindings[12]
        , (TextInputLayout) bindings[13]
        , (RadioGroup) bindings[16]
        , (ImageView) bindings[25]
        , (TextInputLayout) bindings[4]
        , (LinearLayout) bindings[23]
        , (TextInputLayout) bindings[8]
        , (ImageView) bindings[1]
        , (FrameLayout) bindings[20]
        , (TextInputLayout) bindings[21]
        , (TextView) bindings[15]
        , (Button) bindings[26]
        , (TextInputLayout) bindings[10]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag used to find the root during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, so invalidating sets the whole mask.
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass even though there is nothing to apply, so hasPendingBindings becomes false
    // again afterwards.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are watched, so no change notification ever leads to a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions, so clearing the mask is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
