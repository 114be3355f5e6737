/*
 * A Lottie animation view that plays its animation when it becomes checked. setup waits for the
 * composition task, then shows the view, sets the composition and scales it to a target width.
 */
package com.telrotra.android.core.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;

public class CheckableLottieView extends LottieAnimationView implements Checkable {

    private boolean isChecked = false;

    public CheckableLottieView(Context context) {
        super(context);
    }

    public CheckableLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scale is size divided by the composition's width. For example, a size of 96 with a 48-wide
     * composition gives 2. If either value is 0, scale 1 is used. A null task leaves the view
     * untouched.
     */
    public void setup(float size, LottieTask<LottieComposition> lottieTask) {
        if (lottieTask == null) return;
        lottieTask.addListener((LottieListener<LottieComposition>) lottieComposition -> {
            // Start drawing
            setVisibility(View.VISIBLE);
            int vectorWidth = lottieComposition.getBounds().width();
            setComposition(lottieComposition);
            float actualSize = (vectorWidth != 0 && size != 0) ? size / (float) vectorWidth : 1;
            setScale(actualSize);
        });
        // Runs at once, before the listener may have delivered the composition.
        setFrame(0);
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (isChecked != checked) {
            isChecked = checked;
            refresh(checked);
        }
    }

    /**
     * Unchecking neither stops nor rewinds. Only a change to checked starts playback.
     */
    private void refresh(boolean checked) {
        if (checked) playAnimation();
    }

    @Override
    public void toggle() {
        setChecked(!isChecked);
    }
}
