/*
 * Typed access to the views of the activity_add_promo_code_dialog layout: a code entry field
 * (AlwaysVisibleEditText), add and cancel buttons, an error holder with its text view, two
 * container layouts and a MessageBar. Each field is set once in the constructor from views the
 * subclass looks up. The inflate overloads create the view tree from the layout, and bind wraps a
 * view already inflated from it. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.AlwaysVisibleEditText;
import com.telrotra.android.core.common.custom.MessageBar;

public abstract class ActivityAddPromoCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCode;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout errorHolder;

  @NonNull
  public final CoordinatorLayout promoCodeContainer;

  @NonNull
  public final LinearLayout promoCodeHolder;

  @NonNull
  public final AlwaysVisibleEditText txtEnterCode;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final MessageBar warningLayout;

  /**
   * The two Buttons share a type, and so do the two LinearLayouts, so swapping btnAddCode with
   * btnCancel, or errorHolder with promoCodeHolder, would still compile but wire the wrong views.
   */
  protected ActivityAddPromoCodeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddCode, Button btnCancel, LinearLayout errorHolder,
      CoordinatorLayout promoCodeContainer, LinearLayout promoCodeHolder,
      AlwaysVisibleEditText txtEnterCode, TextView txtError, MessageBar warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCode = btnAddCode;
    this.btnCancel = btnCancel;
    this.errorHolder = errorHolder;
    this.promoCodeContainer = promoCodeContainer;
    this.promoCodeHolder = promoCodeHolder;
    this.txtEnterCode = txtEnterCode;
    this.txtError = txtError;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public static ActivityAddPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPromoCodeDialogBinding>inflateInternal(inflater, R.layout.activity_add_promo_code_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityAddPromoCodeDialogBinding>inflateInternal(inflater, R.layout.activity_add_promo_code_dialog, null, false, component);
  }

  @NonNull
  public static ActivityAddPromoCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPromoCodeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_add_promo_code_dialog.
    return (ActivityAddPromoCodeDialogBinding)bind(component, view, R.layout.activity_add_promo_code_dialog);
  }
}
