/*
 * Abstract binding for the report comment screen layout. It holds the comment input field, the
 * linear layout holding it and the toolbar as final, non-null fields. Every static inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_report_comment. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.ride.R;

/**
 * Subclasses supply the views; this type only stores them and offers the factories.
 */
public abstract class ActivityReportCommentBinding extends ViewDataBinding {

  @NonNull
  public final EditText commentInputField;

  @NonNull
  public final LinearLayout reportCommentHolder;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are stored as given, in the order listed. _localFieldCount is how many observable slots
   * the subclass tracks.
   */
  protected ActivityReportCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentInputField, LinearLayout reportCommentHolder, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInputField = commentInputField;
    this.reportCommentHolder = reportCommentHolder;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportCommentBinding>inflateInternal(inflater, R.layout.activity_report_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with root null and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportCommentBinding>inflateInternal(inflater, R.layout.activity_report_comment, null, false, component);
  }

  public static ActivityReportCommentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the bound object is of another binding type.
    return (ActivityReportCommentBinding)bind(component, view, R.layout.activity_report_comment);
  }
}
