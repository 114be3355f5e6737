/*
 * Holds the fragment_congratulations layout's btnContinue button and its titleText and messageText
 * views, with no bindable variables. The inflate overloads without a component pass
 * DataBindingUtil's default one and end in ViewDataBinding.inflateInternal with this layout id.
 * bind attaches to a view already inflated from that layout and casts the result.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class FragmentCongratulationsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  protected FragmentCongratulationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, TextView messageText, TextView titleText) {
    // The local field count goes to the base class; this class declares no observed fields of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_congratulations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<FragmentCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_congratulations, null, false, component);
  }

  public static FragmentCongratulationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCongratulationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_congratulations.
    return (FragmentCongratulationsBinding)bind(component, view, R.layout.fragment_congratulations);
  }
}
