/*
 * Exposes the title, subtitle, bullet-point list and start button of fragment_quiz_intro and holds
 * the QuizViewModel the layout reads. Only a subclass's setVm writes mVm and getVm reads it back,
 * so it stays null until set. All inflate and bind overloads reach ViewDataBinding with this
 * layout's id and fall back to DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Views of fragment_quiz_intro, exposed as non-null fields.
 */
public abstract class FragmentQuizIntroBinding extends ViewDataBinding {

    @NonNull
    public final com.telrotra.android.core.shared.recyclerview.BaseRecyclerView bulletPoints;

    @NonNull
    public final android.widget.TextView introSubtitle;

    @NonNull
    public final android.widget.TextView introTitle;

    @NonNull
    public final com.google.android.material.button.MaterialButton startQuiz;

    @Bindable
    protected com.telrotra.android.ride.presentation.quiz.QuizViewModel mVm;

    /**
     * The subclass supplies the four views in this order after casting them from its slot array.
     */
    protected FragmentQuizIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.telrotra.android.core.shared.recyclerview.BaseRecyclerView bulletPoints,
            android.widget.TextView introSubtitle,
            android.widget.TextView introTitle,
            com.google.android.material.button.MaterialButton startQuiz) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulletPoints = bulletPoints;
        this.introSubtitle = introSubtitle;
        this.introTitle = introTitle;
        this.startQuiz = startQuiz;
    }

    /**
     * An implementation must keep the value in mVm, since getVm and the click handler read only
     * that field.
     */
    public abstract void setVm(@Nullable com.telrotra.android.ride.presentation.quiz.QuizViewModel vm);

    @Nullable
    public com.telrotra.android.ride.presentation.quiz.QuizViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentQuizIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuizIntroBinding>inflateInternal(inflater, R.layout.fragment_quiz_intro, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuizIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<FragmentQuizIntroBinding>inflateInternal(inflater, R.layout.fragment_quiz_intro, null, false, component);
    }

    public static FragmentQuizIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuizIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view from fragment_quiz_intro.
        return (FragmentQuizIntroBinding)bind(component, view, R.layout.fragment_quiz_intro);
    }
}
