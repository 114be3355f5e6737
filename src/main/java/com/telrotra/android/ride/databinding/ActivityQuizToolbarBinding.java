/*
 * Holds the views of the activity_quiz_toolbar layout and one bindable variable, the
 * QuizViewModel. A concrete subclass provides the seven views through the protected constructor
 * and implements setVm. In the quiz screen, ActivityQuizBindingImpl gets this binding through its
 * include, calls setVm with its own model on each pass, and then runs this binding's pending work.
 * The static factories inflate R.layout.activity_quiz_toolbar directly or attach to a tree that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding's bind.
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
 * Views of activity_quiz_toolbar (quit icon, question progress), bound to the quiz view model.
 */
public abstract class ActivityQuizToolbarBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor from the views the subclass
     * found.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    @NonNull
    public final androidx.cardview.widget.CardView iconWrapper;

    @NonNull
    public final androidx.cardview.widget.CardView progress;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressChart;

    @NonNull
    public final androidx.cardview.widget.CardView progressIndicator;

    @NonNull
    public final android.widget.TextView questionProgress;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout quizToolbar;

    @Bindable
    protected com.telrotra.android.ride.presentation.quiz.QuizViewModel mVm;

    /**
     * The views must be passed in the declared order; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ActivityQuizToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView icon,
            androidx.cardview.widget.CardView iconWrapper,
            androidx.cardview.widget.CardView progress,
            androidx.constraintlayout.widget.ConstraintLayout progressChart,
            androidx.cardview.widget.CardView progressIndicator,
            android.widget.TextView questionProgress,
            androidx.constraintlayout.widget.ConstraintLayout quizToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iconWrapper = iconWrapper;
        this.progress = progress;
        this.progressChart = progressChart;
        this.progressIndicator = progressIndicator;
        this.questionProgress = questionProgress;
        this.quizToolbar = quizToolbar;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted. When the toolbar is
     * included in the quiz screen, the parent binding calls this on every pass in which it has
     * dirty bits.
     */
    public abstract void setVm(@Nullable com.telrotra.android.ride.presentation.quiz.QuizViewModel vm);

    /**
     * Returns the model last given to setVm, or null before the first call.
     */
    @Nullable
    public com.telrotra.android.ride.presentation.quiz.QuizViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the toolbar tree is
     * returned detached.
     */
    @NonNull
    public static ActivityQuizToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuizToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuizToolbarBinding>inflateInternal(inflater, R.layout.activity_quiz_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuizToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuizToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the tree is detached and its root's layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<ActivityQuizToolbarBinding>inflateInternal(inflater, R.layout.activity_quiz_toolbar, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_quiz_toolbar; the result is cast to this
     * type.
     */
    public static ActivityQuizToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuizToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQuizToolbarBinding)bind(component, view, R.layout.activity_quiz_toolbar);
    }
}
