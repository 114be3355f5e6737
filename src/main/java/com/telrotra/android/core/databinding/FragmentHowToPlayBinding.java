/*
 * Gives typed access to the six views of the fragment_how_to_play layout (two guidelines, an image
 * and three texts). It offers factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory overload ends in inflateInternal or ViewDataBinding.bind with
 * the fragment_how_to_play id, and the shorter ones first fetch DataBindingUtil's default
 * component. No bindable variable is declared, so the binding only exposes views.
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

public abstract class FragmentHowToPlayBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView helmetImg;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tapToStart;

  @NonNull
  public final TextView title;

  protected FragmentHowToPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView helmetImg, TextView subtitle,
      TextView tapToStart, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.helmetImg = helmetImg;
    this.subtitle = subtitle;
    this.tapToStart = tapToStart;
    this.title = title;
  }

  @NonNull
  public static FragmentHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, com.telrotra.android.core.R.layout.fragment_how_to_play, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller gets a detached root view and
   * must add it to a container itself.
   */
  @NonNull
  public static FragmentHowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, com.telrotra.android.core.R.layout.fragment_how_to_play, null, false, component);
  }

  @NonNull
  public static FragmentHowToPlayBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view came from fragment_how_to_play. ViewDataBinding.bind picks
   * the binding for that layout id, and the result is narrowed to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentHowToPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHowToPlayBinding)bind(component, view, com.telrotra.android.core.R.layout.fragment_how_to_play);
  }
}
