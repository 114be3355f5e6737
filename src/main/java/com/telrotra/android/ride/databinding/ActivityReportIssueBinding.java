/*
 * Abstract binding for the report issue screen layout, exposing twelve views as final non-null
 * fields. They are the toolbar, title, scroll view, scan id text, address layout with street and
 * city text, reason chip group, comment text, report button, warning message bar and holder
 * layout. The constructor only stores them. Every static inflate and bind factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_report_issue, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.telrotra.android.core.common.custom.MessageBar;
import com.telrotra.android.ride.R;

/**
 * The views are set once in the constructor and are final, so they stay the same for the life of
 * the binding.
 */
public abstract class ActivityReportIssueBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView cityNameText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ChipGroup reasonsGroup;

  @NonNull
  public final MaterialButton reportIssueBtn;

  @NonNull
  public final RelativeLayout reportIssueHolder;

  @NonNull
  public final TextView scanIdText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView streetNameText;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MessageBar warningLayout;

  /**
   * Parameters follow alphabetical field order, not layout order; subclasses must pass the views
   * in exactly this sequence.
   */
  protected ActivityReportIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLayout, TextView cityNameText, TextView commentText, ChipGroup reasonsGroup,
      MaterialButton reportIssueBtn, RelativeLayout reportIssueHolder, TextView scanIdText,
      ScrollView scrollView, TextView streetNameText, TextView title, Toolbar toolbar,
      MessageBar warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.cityNameText = cityNameText;
    this.commentText = commentText;
    this.reasonsGroup = reasonsGroup;
    this.reportIssueBtn = reportIssueBtn;
    this.reportIssueHolder = reportIssueHolder;
    this.scanIdText = scanIdText;
    this.scrollView = scrollView;
    this.streetNameText = streetNameText;
    this.title = title;
    this.toolbar = toolbar;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportIssueBinding>inflateInternal(inflater, R.layout.activity_report_issue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportIssueBinding>inflateInternal(inflater, R.layout.activity_report_issue, null, false, component);
  }

  public static ActivityReportIssueBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // A ClassCastException follows if the bound object is another binding type.
    return (ActivityReportIssueBinding)bind(component, view, R.layout.activity_report_issue);
  }
}
