/*
 * Shows how many days of a subscription have passed, with a progress bar that animates from empty
 * up to the share of days passed. Each constructor inflates the layout and looks up the child
 * views, so setSubscriptionProgress can be called right away. That method sets the bar's maximum,
 * drawable and counter text, then starts a bouncing animation. finishProgress cancels that
 * animation and drops it, and does nothing if no animation was ever started.
 */
package com.telrotra.android.core.common.custom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.BounceInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.telrotra.android.core.R;

public class SubscriptionProgressCounter extends ConstraintLayout {

    private ProgressBar progressBar;
    private TextView counterText;
    private ObjectAnimator objectAnimator;
    private Drawable passingDrawable;


    public SubscriptionProgressCounter(Context context) {
        super(context);
        init(context);
    }

    public SubscriptionProgressCounter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubscriptionProgressCounter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.custom_subscription_progress_counter, this);
        setUpViews();
    }

    private void setUpViews() {
        counterText = findViewById(R.id.counter_text);
        progressBar = findViewById(R.id.progress_bar);
        passingDrawable = ContextCompat.getDrawable(getContext(), R.drawable.progress_active_subscriptions);
    }

    public void setSubscriptionProgress(int passingDays, int days) {
        // Progress and maximum are both scaled by 10000 so the animation moves through many small
        // steps instead of whole days; for example, 3 of 30 days animates from 0 to 30000 out of
        // 300000, which is 10%.
        objectAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, (passingDays * 10000));
        objectAnimator.setInterpolator(new BounceInterpolator());
        objectAnimator.setDuration(2000);
        // The maximum is set before the animation starts, so the target progress is not clamped to
        // an older, smaller maximum.
        progressBar.setMax(days * 10000);
        progressBar.setProgressDrawable(passingDrawable);
        counterText.setText(String.valueOf(passingDays));
        objectAnimator.start();
    }

    public void finishProgress() {
        // The listeners are removed before cancel, so nothing reacts to the cancel; the field is
        // cleared so a second call does nothing.
        if(objectAnimator != null) {
            objectAnimator.removeAllUpdateListeners();
            objectAnimator.removeAllListeners();
            objectAnimator.cancel();
            objectAnimator = null;
        }
    }

}
