/*
 * Declares the binding surface for the fragment_acccount_created layout: three views (two
 * TextViews and an AppCompatImageView) plus one bindable GroupAccountViewModel variable. The
 * concrete subclass implements setViewModel and drives updates, while getViewModel here just reads
 * the protected field that the subclass writes. Every inflate and bind factory funnels into
 * inflateInternal or bind with this layout id, and the short overloads supply the default
 * component.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel;

public abstract class FragmentAcccountCreatedBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final AppCompatImageView success;

  @NonNull
  public final TextView title;

  @Bindable
  protected GroupAccountViewModel mViewModel;

  protected FragmentAcccountCreatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView info, AppCompatImageView success, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.success = success;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable GroupAccountViewModel viewModel);

  @Nullable
  public GroupAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAcccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAcccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which XML this binding serves, and the explicit type argument
    // types the result as this class.
    return ViewDataBinding.<FragmentAcccountCreatedBinding>inflateInternal(inflater, R.layout.fragment_acccount_created, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcccountCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAcccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<FragmentAcccountCreatedBinding>inflateInternal(inflater, R.layout.fragment_acccount_created, null, false, component);
  }

  @NonNull
  public static FragmentAcccountCreatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAcccountCreatedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, using the layout id to match the binding to the view.
    return (FragmentAcccountCreatedBinding)bind(component, view, R.layout.fragment_acccount_created);
  }
}
