/*
 * Holds the views of the activity_quiz layout and one bindable variable, the QuizViewModel. The
 * toolbar is not a plain view: it is the nested binding of an included layout. The concrete
 * subclass provides the views through the protected constructor and implements setVm. getVm
 * returns whatever setVm last stored, and that may be null. The static factories inflate
 * R.layout.activity_quiz or attach to a tree that is already inflated, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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
 * Views of activity_quiz, exposed as non-null fields.
 */
public abstract class ActivityQuizBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    @NonNull
    public final com.google.android.material.button.MaterialButton nextQuestion;

    @NonNull
    public final android.widget.TextView questionExplanation;

    @NonNull
    public final android.widget.LinearLayout questionFeedback;

    @NonNull
    public final android.widget.TextView questionStatus;

    @NonNull
    public final android.widget.ImageView questionStatusIcon;

    /**
     * This is a binding object, not a view; the subclass passes it the view model and runs its
     * bindings during each of its own passes.
     */
    @NonNull
    public final com.telrotra.android.ride.databinding.ActivityQuizToolbarBinding toolbarLayout;

    @Bindable
    protected com.telrotra.android.ride.presentation.quiz.QuizViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass will watch; the subclass
     * passes 1, for the quiz data flow.
     */
    protected ActivityQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout fragmentContainer,
            com.google.android.material.button.MaterialButton nextQuestion,
            android.widget.TextView questionExplanation,
            android.widget.LinearLayout questionFeedback,
            android.widget.TextView questionStatus,
            android.widget.ImageView questionStatusIcon,
            com.telrotra.android.ride.databinding.ActivityQuizToolbarBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.nextQuestion = nextQuestion;
        this.questionExplanation = questionExplanation;
        this.questionFeedback = questionFeedback;
        this.questionStatus = questionStatus;
        this.questionStatusIcon = questionStatusIcon;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; passing null is allowed
     * and leaves the views unbound from any model.
     */
    public abstract void setVm(@Nullable com.telrotra.android.ride.presentation.quiz.QuizViewModel vm);

    @Nullable
    public com.telrotra.android.ride.presentation.quiz.QuizViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the activity_quiz layout; the component may be null.
        return ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, R.layout.activity_quiz, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, R.layout.activity_quiz, null, false, component);
    }

    /**
     * Expects the root of an activity_quiz tree; the result is cast to this type.
     */
    public static ActivityQuizBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuizBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQuizBinding)bind(component, view, R.layout.activity_quiz);
    }
}
