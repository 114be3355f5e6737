/*
 * Gives typed access to the unsubscribe feedback layout: a radio group with five buttons, a
 * free-text field, two scroll views, a title and two action views under a ConstraintLayout root.
 * Callers get an instance only through the static factories. These pass
 * R.layout.fragment_unsubscribe to ViewDataBinding.inflateInternal or bind, and the concrete
 * subclass created there fills the protected constructor. The overloads without a component
 * substitute DataBindingUtil.getDefaultComponent(), so both the inflate route and the bind route
 * end at a deprecated method that takes the component explicitly.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class FragmentUnsubscribeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView btnNotCancel;

  @NonNull
  public final EditText editTxtAdditionalReason;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scrollViewBottom;

  @NonNull
  public final ScrollView scrollViewTop;

  @NonNull
  public final TextView txtFeedbackTitle;

  /**
   * Stores the thirteen views in the order the subclass passes them; each is annotated non-null,
   * so the layout must define every one. _localFieldCount goes straight to the base class, which
   * sizes its table of observed fields from it.
   */
  protected FragmentUnsubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, TextView btnNotCancel, EditText editTxtAdditionalReason,
      ConstraintLayout parentLayout, RadioButton radioButton1, RadioButton radioButton2,
      RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5,
      RadioGroup radioGroup, ScrollView scrollViewBottom, ScrollView scrollViewTop,
      TextView txtFeedbackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNotCancel = btnNotCancel;
    this.editTxtAdditionalReason = editTxtAdditionalReason;
    this.parentLayout = parentLayout;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioGroup = radioGroup;
    this.scrollViewBottom = scrollViewBottom;
    this.scrollViewTop = scrollViewTop;
    this.txtFeedbackTitle = txtFeedbackTitle;
  }

  /**
   * A non-null root lets the inflated view take that parent's layout params even when attachToRoot
   * is false.
   */
  @NonNull
  public static FragmentUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, is forwarded unchanged to inflateInternal together with
    // the layout resource.
    return ViewDataBinding.<FragmentUnsubscribeBinding>inflateInternal(inflater, R.layout.fragment_unsubscribe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attaching, so the caller adds the root view
    // wherever it is needed.
    return ViewDataBinding.<FragmentUnsubscribeBinding>inflateInternal(inflater, R.layout.fragment_unsubscribe, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout rather than inflating a new one.
   */
  public static FragmentUnsubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnsubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast narrows its ViewDataBinding
    // result to this type.
    return (FragmentUnsubscribeBinding)bind(component, view, R.layout.fragment_unsubscribe);
  }
}
