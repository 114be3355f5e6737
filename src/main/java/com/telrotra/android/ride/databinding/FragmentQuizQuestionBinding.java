/*
 * Exposes the quiz question layout's views and the two values its expressions read, a
 * QuizViewModel and an AnswerItemHandler. The static inflate overloads build the views from
 * R.layout.fragment_quiz_question, and the bind overloads wrap a view that already holds that
 * layout. Either way the object returned is a concrete subclass, which implements the two abstract
 * setters and passes the found views to the protected constructor.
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

import com.telrotra.android.ride.R;

/**
 * Views of fragment_quiz_question: the question and its answers, bound to the quiz view model.
 */
public abstract class FragmentQuizQuestionBinding extends ViewDataBinding {

    /**
     * Each view field is final and is set once in the constructor, so it points at the same view
     * for the binding's whole life.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;

    @NonNull
    public final android.widget.TextView questionTitle;

    /**
     * getHandler returns this unchanged, as getVm does mVm, so both read null until a subclass
     * stores a value.
     */
    @Bindable
    protected com.telrotra.android.ride.presentation.quiz.AnswerItemHandler mHandler;

    @Bindable
    protected com.telrotra.android.ride.presentation.quiz.QuizViewModel mVm;

    /**
     * Takes the views as arguments so the fields can be final; the subclass finds the views and
     * passes them in.
     */
    protected FragmentQuizQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.Guideline guidelineEnd,
            androidx.constraintlayout.widget.Guideline guidelineStart,
            android.widget.TextView questionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.questionTitle = questionTitle;
    }

    public abstract void setHandler(@Nullable com.telrotra.android.ride.presentation.quiz.AnswerItemHandler handler);

    @Nullable
    public com.telrotra.android.ride.presentation.quiz.AnswerItemHandler getHandler() {
        return mHandler;
    }

    public abstract void setVm(@Nullable com.telrotra.android.ride.presentation.quiz.QuizViewModel vm);

    @Nullable
    public com.telrotra.android.ride.presentation.quiz.QuizViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload called with the default component; attachToRoot true
        // also adds the new views to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_quiz_question through DataBindingUtil and returns the
        // binding tied to the new root view.
        return ViewDataBinding.<FragmentQuizQuestionBinding>inflateInternal(inflater, R.layout.fragment_quiz_question, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root is not attached and gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentQuizQuestionBinding>inflateInternal(inflater, R.layout.fragment_quiz_question, null, false, component);
    }

    public static FragmentQuizQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuizQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library's bind returns the base ViewDataBinding type.
        return (FragmentQuizQuestionBinding)bind(component, view, R.layout.fragment_quiz_question);
    }
}
