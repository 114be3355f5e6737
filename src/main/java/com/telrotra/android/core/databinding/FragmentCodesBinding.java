/*
 * Declares the binding for fragment_codes: two TextViews, description and info, plus four bindable
 * variables, voucherType, active, an AttachedCodeItemHandler and an AttachedCodesViewModel. The
 * getters return the protected fields directly. The setters are abstract, so an implementing class
 * can set its dirty bits and schedule a rebind when a value changes. Static inflate and bind
 * factories create or attach an instance, using DataBindingUtil's default component unless one is
 * given.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.presentation.attachedCodes.AttachedCodeItemHandler;
import com.telrotra.android.core.presentation.attachedCodes.AttachedCodesViewModel;

public abstract class FragmentCodesBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView info;

  /**
   * Boxed and nullable; safeUnbox turns null into false when the value is read for binding.
   */
  @Bindable
  protected Boolean mVoucherType;

  @Bindable
  protected Boolean mActive;

  /**
   * Supplies the item layout function and list handling used when the codes list is bound.
   */
  @Bindable
  protected AttachedCodeItemHandler mItemHandler;

  @Bindable
  protected AttachedCodesViewModel mVm;

  protected FragmentCodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.info = info;
  }

  /**
   * getVoucherType reads mVoucherType, so an implementation must assign that field for the getter
   * to reflect the new value.
   */
  public abstract void setVoucherType(@Nullable Boolean voucherType);

  @Nullable
  public Boolean getVoucherType() {
    return mVoucherType;
  }

  public abstract void setActive(@Nullable Boolean active);

  @Nullable
  public Boolean getActive() {
    return mActive;
  }

  public abstract void setItemHandler(@Nullable AttachedCodeItemHandler itemHandler);

  @Nullable
  public AttachedCodeItemHandler getItemHandler() {
    return mItemHandler;
  }

  /**
   * The view model supplies the observed item flows and the loaded flag read during binding.
   */
  public abstract void setVm(@Nullable AttachedCodesViewModel vm);

  @Nullable
  public AttachedCodesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentCodesBinding>inflateInternal(inflater, R.layout.fragment_codes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<FragmentCodesBinding>inflateInternal(inflater, R.layout.fragment_codes, null, false, component);
  }

  public static FragmentCodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_codes.
    return (FragmentCodesBinding)bind(component, view, R.layout.fragment_codes);
  }
}
