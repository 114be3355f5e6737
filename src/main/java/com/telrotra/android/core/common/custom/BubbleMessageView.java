/*
 * A bubble with a message that fades and scales in and out inside its parent, and hides itself
 * when its text is tapped. The message comes from the android:text attribute at inflation or from
 * setMessage. show and hide share one transition set built in init.
 */
package com.telrotra.android.core.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.telrotra.android.core.R;
import com.telrotra.android.core.databinding.ViewBubbleMessageBinding;
import com.transitionseverywhere.extra.Scale;

public class BubbleMessageView extends ConstraintLayout {

    private ViewBubbleMessageBinding binding;
    private TransitionSet transitionSet;

    public BubbleMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // Attaches the inflated layout directly to this view, so the binding's views are children
        // of this layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_bubble_message, this, true);

        // Get the message
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BubbleMessageView);
        binding.messageText.setText(a.getText(R.styleable.BubbleMessageView_android_text));
        a.recycle();

        // On click hide view
        binding.messageText.setOnClickListener(view -> hide());

        // Setup transitions
        transitionSet = new TransitionSet()
                .addTransition(new Scale(0.7f))
                .addTransition(new Fade())
                .setDuration(333)
                .setInterpolator((getVisibility() == View.VISIBLE)
                        ? new FastOutLinearInInterpolator()
                        : new LinearOutSlowInInterpolator());
    }

    public void setMessage(String message) {
        binding.messageText.setText(message);
    }

    public void setMessage(@StringRes int message) {
        binding.messageText.setText(message);
    }

    /**
     * Starts a delayed transition on the parent so the next visibility change animates. The parent
     * must be a ViewGroup.
     */
    public void show() {
        // Add transition
        TransitionManager.beginDelayedTransition((ViewGroup) getParent(), transitionSet);
        // Show view
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        // Add transition
        TransitionManager.beginDelayedTransition((ViewGroup) getParent(), transitionSet);
        // Hide view
        setVisibility(View.GONE);
    }

    /**
     * Unbinds before the superclass detach runs.
     */
    @Override
    protected void onDetachedFromWindow() {
        // Prevent memory leaks
        binding.unbind();
        super.onDetachedFromWindow();
    }
}
