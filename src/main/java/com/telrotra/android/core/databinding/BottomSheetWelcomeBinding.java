/*
 * Gives typed access to five views of the bottom_sheet_welcome layout, including the root
 * LinearLayout itself as bottomSheet, so callers reach the whole sheet and its parts without
 * looking views up. No variables are bound, so the class is only used to inflate or bind the
 * layout and then work with the view fields. Each factory method passes
 * R.layout.bottom_sheet_welcome to ViewDataBinding.inflateInternal or bind and casts the result to
 * this type.
 */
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

public abstract class BottomSheetWelcomeBinding extends ViewDataBinding {
  /**
   * This is the root view of the layout, the same view passed as the binding's root.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView imgGoogle;

  @NonNull
  public final LinearLayout lytSocial;

  @NonNull
  public final TextView textviewBySigning;

  @NonNull
  public final TextView txtEmail;

  /**
   * The implementation supplies bottomSheet from slot 0 of its bindings array and the other views
   * from the slots its id map assigns.
   */
  protected BottomSheetWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSheet, ImageView imgGoogle, LinearLayout lytSocial, TextView textviewBySigning, TextView txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.imgGoogle = imgGoogle;
    this.lytSocial = lytSocial;
    this.textviewBySigning = textviewBySigning;
    this.txtEmail = txtEmail;
  }

  @NonNull
  public static BottomSheetWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetWelcomeBinding>inflateInternal(inflater, R.layout.bottom_sheet_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetWelcomeBinding>inflateInternal(inflater, R.layout.bottom_sheet_welcome, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from this layout, instead of inflating again.
   */
  public static BottomSheetWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetWelcomeBinding)bind(component, view, R.layout.bottom_sheet_welcome);
  }
}
