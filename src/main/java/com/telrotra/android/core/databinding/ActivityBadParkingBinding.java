/*
 * Holds typed references to the seven views of the bad-parking layout and offers the static ways
 * to obtain such a binding. It declares no bindable variables, so the binding only exposes views
 * for screen code to fill and wire up. The four inflate overloads differ in whether a parent and
 * attach flag are given and whether a component is passed explicitly. The two without a component
 * fall back to DataBindingUtil's default, and all of them end in inflateInternal with
 * activity_bad_parking. The bind pair wraps a view already inflated from that layout.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBadParkingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView photoExamplesText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView warningText;

  /**
   * Views are assigned in the order received, after the base constructor takes the root and
   * observable-field count.
   */
  protected ActivityBadParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, ImageView coverImage, AppCompatTextView descText,
      AppCompatTextView photoExamplesText, AppCompatTextView titleText, Toolbar toolbar,
      AppCompatTextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.coverImage = coverImage;
    this.descText = descText;
    this.photoExamplesText = photoExamplesText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.warningText = warningText;
  }

  @NonNull
  public static ActivityBadParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBadParkingBinding>inflateInternal(inflater, com.telrotra.android.core.R.layout.activity_bad_parking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBadParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root that the caller must add to a parent or
    // window itself.
    return ViewDataBinding.<ActivityBadParkingBinding>inflateInternal(inflater, com.telrotra.android.core.R.layout.activity_bad_parking, null, false, component);
  }

  public static ActivityBadParkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBadParkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_bad_parking.
    return (ActivityBadParkingBinding)bind(component, view, com.telrotra.android.core.R.layout.activity_bad_parking);
  }
}
