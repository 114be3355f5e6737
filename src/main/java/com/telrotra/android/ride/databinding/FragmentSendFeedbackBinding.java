/*
 * Holds references to the views of the send-feedback layout: title, subtitle, radio group, comment
 * field, card, scroll view and submit button. Its static inflate and bind methods all use
 * R.layout.fragment_send_feedback. The shorter overloads fill in the default DataBindingComponent
 * and forward to the deprecated ones that take an explicit component. No variables are declared,
 * so whoever holds the binding reads and drives the views directly.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.ride.R;

public abstract class FragmentSendFeedbackBinding extends ViewDataBinding {

    /**
     * Attaches the inflated root to root only when attachToRoot is true.
     */
    public static FragmentSendFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSendFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSendFeedbackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_send_feedback, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view.
     */
    public static FragmentSendFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSendFeedbackBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSendFeedbackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_send_feedback, null, false, component);
    }
    /**
     * Assumes the view came from fragment_send_feedback; the fields of the result point at that
     * view's children.
     */
    public static FragmentSendFeedbackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSendFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSendFeedbackBinding)bind(component, view, R.layout.fragment_send_feedback);
    }

  /**
   * Public finals assigned once in the constructor from the views the subclass passes in.
   */
  public final Button btnSubmit;
  public final CardView cardView;
  public final RadioGroup feedbackGroup;
  public final EditText fieldComment;
  public final ScrollView scrollView;
  public final TextView txtSubtitle;
  public final TextView txtTitle;

  protected FragmentSendFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button btnSubmit
    , CardView cardView
    , RadioGroup feedbackGroup
    , EditText fieldComment
    , ScrollView scrollView
    , TextView txtSubtitle
    , TextView txtTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.feedbackGroup = feedbackGroup;
    this.fieldComment = fieldComment;
    this.scrollView = scrollView;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }
}
