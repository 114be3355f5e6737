/*
 * Declares the bindable state of an item_quiz_answer row: an Answer and an AnswerItemHandler. Each
 * has an abstract setter that a subclass implements and a getter that reads the protected field.
 * No view fields are held. The static inflate and bind methods reach a concrete subclass through
 * ViewDataBinding helpers keyed by the layout id.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.data.entity.preRideReq.Answer;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.presentation.quiz.AnswerItemHandler;

public abstract class ItemQuizAnswerBinding extends ViewDataBinding {
  @Bindable
  protected Answer mItem;

  @Bindable
  protected AnswerItemHandler mItemHandler;

  /**
   * Only the base arguments are passed up, because there are no view references to assign.
   */
  protected ItemQuizAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Answer item);

  @Nullable
  public Answer getItem() {
    return mItem;
  }

  public abstract void setItemHandler(@Nullable AnswerItemHandler itemHandler);

  /**
   * Returns whatever the subclass last stored, which is null before any handler is set.
   */
  @Nullable
  public AnswerItemHandler getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that inflates, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuizAnswerBinding>inflateInternal(inflater, R.layout.item_quiz_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuizAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuizAnswerBinding>inflateInternal(inflater, R.layout.item_quiz_answer, null, false, component);
  }

  @NonNull
  public static ItemQuizAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuizAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_quiz_answer for the cast to succeed.
    return (ItemQuizAnswerBinding)bind(component, view, R.layout.item_quiz_answer);
  }
}
