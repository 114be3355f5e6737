/*
 * Abstract binding for the report-submitted screen layout. Its done button, image, toolbar, title
 * and subtitle are final, non-null fields. Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_report_submited.
 * DataBindingUtil.getDefaultComponent() is filled in where no component is passed.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.ride.R;

/**
 * Only stores the views a subclass finds; it tracks no variables of its own.
 */
public abstract class ActivityReportSubmitedBinding extends ViewDataBinding {

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are in alphabetical field order; subclasses pass their views in this order.
   */
  protected ActivityReportSubmitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, ImageView image, Toolbar toolbar, TextView txtSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.image = image;
    this.toolbar = toolbar;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityReportSubmitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportSubmitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportSubmitedBinding>inflateInternal(inflater, R.layout.activity_report_submited, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportSubmitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportSubmitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportSubmitedBinding>inflateInternal(inflater, R.layout.activity_report_submited, null, false, component);
  }

  public static ActivityReportSubmitedBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportSubmitedBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException results if the view is bound to another binding type.
    return (ActivityReportSubmitedBinding)bind(component, view, R.layout.activity_report_submited);
  }
}
