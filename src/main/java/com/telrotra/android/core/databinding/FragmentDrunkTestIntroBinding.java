/*
 * Holds typed references to the eight views of the fragment_drunk_test_intro layout and supplies
 * static factories for getting an instance. The inflate overloads without a component look up
 * DataBindingUtil's default component and pass it to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.inflateInternal. The bind overloads follow the same path into
 * ViewDataBinding.bind. The class is abstract and declares no bindable variables, so a concrete
 * subclass fills the final fields through the protected constructor.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentDrunkTestIntroBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView introImg;

  @NonNull
  public final MaterialButton notReady;

  @NonNull
  public final MaterialButton ready;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Forwards the component, root view and observable-field count to ViewDataBinding, then stores
   * each view. The fields are final, so they keep pointing at the same views for the life of the
   * binding.
   */
  protected FragmentDrunkTestIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, TextView info, ImageView introImg,
      MaterialButton notReady, MaterialButton ready, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.info = info;
    this.introImg = introImg;
    this.notReady = notReady;
    this.ready = ready;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root, so root must then be non-null.
   * With false, root only supplies layout parameters and the caller attaches the returned view.
   */
  @NonNull
  public static FragmentDrunkTestIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrunkTestIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, com.telrotra.android.core.R.layout.fragment_drunk_test_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrunkTestIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrunkTestIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, com.telrotra.android.core.R.layout.fragment_drunk_test_intro, null, false, component);
  }

  @NonNull
  public static FragmentDrunkTestIntroBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrunkTestIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrunkTestIntroBinding)bind(component, view, com.telrotra.android.core.R.layout.fragment_drunk_test_intro);
  }
}
