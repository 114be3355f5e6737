/*
 * Declares typed references to two LinearLayout holders and the LinearLayout at the root of
 * R.layout.fragment_register_social, plus static inflate and bind entry points. The inflate
 * overloads use ViewDataBinding.inflateInternal. The bind overloads attach to an already inflated
 * view. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class FragmentRegisterSocialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout holderFacebook;

  @NonNull
  public final LinearLayout holderGoogle;

  @NonNull
  public final LinearLayout socialRoot;

  /**
   * The root view comes last as socialRoot, so the subclass passes its slot-0 view third.
   */
  protected FragmentRegisterSocialBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout holderFacebook, LinearLayout holderGoogle, LinearLayout socialRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holderFacebook = holderFacebook;
    this.holderGoogle = holderGoogle;
    this.socialRoot = socialRoot;
  }

  @NonNull
  public static FragmentRegisterSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component. attachToRoot decides whether the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_register_social and returns its binding.
    return ViewDataBinding.<FragmentRegisterSocialBinding>inflateInternal(inflater, R.layout.fragment_register_social, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the views detached.
    return ViewDataBinding.<FragmentRegisterSocialBinding>inflateInternal(inflater, R.layout.fragment_register_social, null, false, component);
  }

  public static FragmentRegisterSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of fragment_register_social, whose layout id picks the
    // binding class.
    return (FragmentRegisterSocialBinding)bind(component, view, R.layout.fragment_register_social);
  }
}
