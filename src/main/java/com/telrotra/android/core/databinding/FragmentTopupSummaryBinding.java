/*
 * Wraps the top-up summary layout in a typed ViewDataBinding with one final field per view that
 * has an ID: a frame, the amount and method texts, a subtitle, the payment RecyclerView and the
 * add-payment row. Instances come only from the static factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_topup_summary, and that call
 * builds the concrete subclass, which hands the views it found to the protected constructor. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so every
 * path reaches one of the two deprecated methods.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;

public abstract class FragmentTopupSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPaymentMethod;

  @NonNull
  public final FrameLayout linear1;

  @NonNull
  public final RecyclerView listPayment;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView txtMethod;

  @NonNull
  public final TextView txtSummaryAmount;

  /**
   * Receives views the subclass has already looked up; _localFieldCount sets the size of the base
   * class's table of observed fields and is passed on unchanged.
   */
  protected FragmentTopupSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addPaymentMethod, FrameLayout linear1, RecyclerView listPayment,
      TextView subtitle, TextView txtMethod, TextView txtSummaryAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentMethod = addPaymentMethod;
    this.linear1 = linear1;
    this.listPayment = listPayment;
    this.subtitle = subtitle;
    this.txtMethod = txtMethod;
    this.txtSummaryAmount = txtSummaryAmount;
  }

  /**
   * When root is null the view is inflated without parent layout params; when root is non-null and
   * attachToRoot is false, root only supplies those params.
   */
  @NonNull
  public static FragmentTopupSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopupSummaryBinding>inflateInternal(inflater, R.layout.fragment_topup_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopupSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and a false attach flag, so the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<FragmentTopupSummaryBinding>inflateInternal(inflater, R.layout.fragment_topup_summary, null, false, component);
  }

  public static FragmentTopupSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that already holds this layout instead of inflating a new one; the cast
    // narrows the base result to this type.
    return (FragmentTopupSummaryBinding)bind(component, view, R.layout.fragment_topup_summary);
  }
}
