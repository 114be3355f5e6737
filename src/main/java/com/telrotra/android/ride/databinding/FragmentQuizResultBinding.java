/*
 * Declares the view references and bindable variables for the quiz result layout, leaving setVm
 * and setHandler to a subclass that also performs the binding. Every static inflate and bind
 * method resolves to R.layout.fragment_quiz_result. The shorter overloads fill in the default
 * DataBindingComponent and forward to the deprecated ones that take an explicit component. The
 * constructor only stores the views it is handed, so which view lands in which field depends
 * entirely on the caller's argument order.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.presentation.quiz.QuizResultInteraction;
import com.telrotra.android.ride.presentation.quiz.QuizViewModel;

public abstract class FragmentQuizResultBinding extends ViewDataBinding {

    /**
     * Inflates into root with the default component, attaching only when attachToRoot is true.
     */
    public static FragmentQuizResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuizResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentQuizResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quiz_result, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root view
     * itself.
     */
    public static FragmentQuizResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuizResultBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return (FragmentQuizResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quiz_result, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the cast assumes that view came from
     * fragment_quiz_result.
     */
    public static FragmentQuizResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuizResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuizResultBinding)bind(component, view, R.layout.fragment_quiz_result);
    }

  /**
   * Each view field is set once in the constructor and never reassigned.
   */
  public final MaterialCardView correctLayout;
  public final TextView failedCount;
  public final MaterialCardView failedLayout;
  public final TextView failedText;
  public final MaterialCardView inPersonLayout;
  public final TextView passedCount;
  public final TextView passedText;
  public final Button quizReady;
  public final ImageView resultImg;
  public final TextView resultInfo;
  public final TextView resultTitle;

  protected FragmentQuizResultBinding(Object _bindingComponent, View _root, int _localFieldCount
    , MaterialCardView correctLayout
    , TextView failedCount
    , MaterialCardView failedLayout
    , TextView failedText
    , MaterialCardView inPersonLayout
    , TextView passedCount
    , TextView passedText
    , Button quizReady
    , ImageView resultImg
    , TextView resultInfo
    , TextView resultTitle
  ) {
    // _localFieldCount tells the base class how many observable fields the subclass will register,
    // numbered from 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.correctLayout = correctLayout;
    this.failedCount = failedCount;
    this.failedLayout = failedLayout;
    this.failedText = failedText;
    this.inPersonLayout = inPersonLayout;
    this.passedCount = passedCount;
    this.passedText = passedText;
    this.quizReady = quizReady;
    this.resultImg = resultImg;
    this.resultInfo = resultInfo;
    this.resultTitle = resultTitle;
  }

  /**
   * Implementations store the value in mVm or mHandler and schedule a rebind; the getters below
   * only return the stored field.
   */
  public abstract void setVm(@Nullable QuizViewModel Vm);
  public abstract void setHandler(@Nullable QuizResultInteraction Handler);

    /**
     * The Handler
     */
  @Bindable
  protected QuizResultInteraction mHandler;

    /**
     * The Vm
     */
  @Bindable
  protected QuizViewModel mVm;

  public QuizResultInteraction getHandler() {
    return mHandler;
  }

  public QuizViewModel getVm() {
    return mVm;
  }
}
