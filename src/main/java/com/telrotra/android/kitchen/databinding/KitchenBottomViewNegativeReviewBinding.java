/*
 * Exposes the submit button and the reasons chip group of the kitchen_bottom_view_negative_review
 * layout as typed, non-null fields. It has no bindable variables, so callers read and wire these
 * views themselves. Instances come from the inflate overloads, which create the layout, or from
 * bind, which wraps a view already inflated from it. The overloads without a component delegate to
 * the ones that take one, passing the library's default component.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.telrotra.android.kitchen.R;

public abstract class KitchenBottomViewNegativeReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ChipGroup reasonsGroup;

  /**
   * Called only by a subclass, with the views it mapped out of the layout in this argument order.
   */
  protected KitchenBottomViewNegativeReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ChipGroup reasonsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.reasonsGroup = reasonsGroup;
  }

  @NonNull
  public static KitchenBottomViewNegativeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here; root and attachToRoot pass through, so a parent can supply layout
   * parameters with or without attaching.
   */
  @NonNull
  @Deprecated
  public static KitchenBottomViewNegativeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KitchenBottomViewNegativeReviewBinding>inflateInternal(inflater, R.layout.kitchen_bottom_view_negative_review, root, attachToRoot, component);
  }

  @NonNull
  public static KitchenBottomViewNegativeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, but with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static KitchenBottomViewNegativeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KitchenBottomViewNegativeReviewBinding>inflateInternal(inflater, R.layout.kitchen_bottom_view_negative_review, null, false, component);
  }

  public static KitchenBottomViewNegativeReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from this layout for the cast to the binding type to hold.
   */
  @Deprecated
  public static KitchenBottomViewNegativeReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KitchenBottomViewNegativeReviewBinding)bind(component, view, R.layout.kitchen_bottom_view_negative_review);
  }
}
