/*
 * Exposes the eight views of the activity_update layout as final fields. They are an action
 * button, a Lottie animation view held as the cover image, title and description text views, an
 * image view, a toolbar, its holder frame, and a guideline. The class declares no bindable
 * variables of its own, so it adds typed view access only. inflate creates the tree from
 * R.layout.activity_update, and bind attaches to one already inflated from it. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telrotra.android.core.R;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final LottieAnimationView coverImage;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imgToolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarHolder;

  /**
   * Only subclasses construct this type. Each view argument is stored unchanged in the matching
   * final field, so the references are fixed for the binding's lifetime.
   */
  protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, LottieAnimationView coverImage, AppCompatTextView descText,
      Guideline guideline1, ImageView imgToolbar, AppCompatTextView titleText, Toolbar toolbar,
      FrameLayout toolbarHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.coverImage = coverImage;
    this.descText = descText;
    this.guideline1 = guideline1;
    this.imgToolbar = imgToolbar;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.toolbarHolder = toolbarHolder;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout parameters from a parent and is returned
    // unattached.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
  }

  public static ActivityUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for a view inflated from activity_update, and the cast
    // narrows that result to this type.
    return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
  }
}
