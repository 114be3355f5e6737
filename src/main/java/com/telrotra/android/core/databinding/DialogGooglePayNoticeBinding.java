/*
 * Declares the binding for a notice dialog layout, which has a title, body text, an image and a
 * continue Button. The static inflate and bind methods all route to
 * R.layout.dialog_google_pay_notice. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. The constructor stores the
 * view references that a subclass finds.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class DialogGooglePayNoticeBinding extends ViewDataBinding {
  /**
   * Click handling for this button is set by callers; the binding attaches no listener.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgDialog;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments come in alphabetical field order; a subclass must pass its views in this order.
   */
  protected DialogGooglePayNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, ImageView imgDialog, TextView txtContent, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgDialog = imgDialog;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogGooglePayNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGooglePayNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding.
    return ViewDataBinding.<DialogGooglePayNoticeBinding>inflateInternal(inflater, R.layout.dialog_google_pay_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGooglePayNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGooglePayNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which suits a dialog's content view.
    return ViewDataBinding.<DialogGooglePayNoticeBinding>inflateInternal(inflater, R.layout.dialog_google_pay_notice, null, false, component);
  }

  public static DialogGooglePayNoticeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGooglePayNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view's layout is not dialog_google_pay_notice.
    return (DialogGooglePayNoticeBinding)bind(component, view, R.layout.dialog_google_pay_notice);
  }
}
