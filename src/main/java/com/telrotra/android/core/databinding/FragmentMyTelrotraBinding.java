package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.MyTelrotraUnlockingButton;

/**
 * Base binding for fragment_my_telrotra. It holds eleven views with ids and declares no bindable
 * variables.
 */
public abstract class FragmentMyTelrotraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final MyTelrotraUnlockingButton btnUnlocking;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout lytAddressInfo;

  @NonNull
  public final LinearLayout lytDetails;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBattery;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtRange;

  @NonNull
  public final TextView txtTitle;

  /**
   * The order of the parameters must match the order the implementing class passes views. The five
   * TextViews share a type, so swapping two of them still compiles but binds the wrong view.
   */
  protected FragmentMyTelrotraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnArrow, MyTelrotraUnlockingButton btnUnlocking, Guideline guideline,
      LinearLayout lytAddressInfo, LinearLayout lytDetails, ProgressBar progressBar,
      TextView txtAddress, TextView txtBattery, TextView txtDate, TextView txtRange,
      TextView txtTitle) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.btnUnlocking = btnUnlocking;
    this.guideline = guideline;
    this.lytAddressInfo = lytAddressInfo;
    this.lytDetails = lytDetails;
    this.progressBar = progressBar;
    this.txtAddress = txtAddress;
    this.txtBattery = txtBattery;
    this.txtDate = txtDate;
    this.txtRange = txtRange;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentMyTelrotraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the sake of Data Binding Component
   */
  @NonNull
  @Deprecated
  public static FragmentMyTelrotraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflated here must be fragment_my_telrotra, or the cast in inflateInternal fails.
    return ViewDataBinding.<FragmentMyTelrotraBinding>inflateInternal(inflater, R.layout.fragment_my_telrotra, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTelrotraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} for the sake of Data Binding Component
   */
  @NonNull
  @Deprecated
  public static FragmentMyTelrotraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<FragmentMyTelrotraBinding>inflateInternal(inflater, R.layout.fragment_my_telrotra, null, false, component);
  }

  public static FragmentMyTelrotraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} for the sake of Data Binding Component
   */
  @Deprecated
  public static FragmentMyTelrotraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is fragment_my_telrotra.
    return (FragmentMyTelrotraBinding)bind(component, view, R.layout.fragment_my_telrotra);
  }
}
