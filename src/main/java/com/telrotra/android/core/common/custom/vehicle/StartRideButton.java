/*
 * A start-ride button that shrinks from a wide pill into a square and then circle-reveals a
 * companion layout, and can run the same steps in reverse. Expanding animates the view's layout
 * params from its captured size to a square of its height, then posts a circular reveal of
 * extendedLayout. Collapsing runs the reverse reveal first and only then widens the button back.
 * The extended and inProgress flags are shared by the animator listeners and the public methods,
 * and inProgress stays true across both phases so playAnimation ignores taps mid-sequence.
 * setInRide separately swaps text, padding, background and width between the start look and the
 * end-ride look, and setStartRideLayout must be called before any animation runs.
 */
package com.telrotra.android.core.common.custom.vehicle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.utils.UiUtils;

public class StartRideButton extends LinearLayout {

    /**
     * Milliseconds for the circular reveal or hide of the extended layout.
     */
    private static final int CIRCLE_REVEAL_DURATION = 500;

    /**
     * Milliseconds for the size and corner change that runs before a reveal or after a hide.
     */
    private static final int TRANSFORM_DURATION = 250;

    private LayerDrawable layerDrawable = null;

    /**
     * Turns true when the expanding set ends, before the reveal has run, and false only when the
     * collapsing set ends.
     */
    private boolean extended = false;

    /**
     * True from the start of an expand or collapse until its last phase ends.
     */
    private boolean inProgress = false;

    /**
     * Selects the end-ride look and the wider collapsed width; only setInRide changes it,
     * inRideState does not.
     */
    private boolean inRide;

    /**
     * Both sets are rebuilt by setupAnimators on each collapse, which drops animators that
     * playTogether added in earlier runs.
     */
    private AnimatorSet expandingAnimatorSet = null;
    private AnimatorSet collapsingAnimatorSet = null;

    private FrameLayout imageHolder = null;
    private TextView textView = null;

    private StartRideLayout extendedLayout = null;

    /**
     * Both runnables are posted from animator callbacks and removed in onDetachedFromWindow.
     */
    private final Runnable revealAnimationRunnable = () -> circleRevealLayout(this, extendedLayout, true);

    private final Runnable collapseAnimationRunnable = () -> circleRevealLayout(this, extendedLayout, false);

    /**
     * The button's own size, captured on the first expansion and used as the target of every
     * collapse; zero means not yet captured.
     */
    private int initialWidth = 0, initialHeight = 0;

    private boolean startEnabled;

    private final float startRidePadding;
    private final float endRidePadding;
    /**
     * Extra collapsed width while in a ride: 61dp in pixels minus the content margin, e.g. 122px
     * minus a 32px margin gives 90px.
     */
    private final int endRideWidth;

    public StartRideButton(Context context) {
        super(context);
        startEnabled = false;
        // These are final fields, so each constructor computes them itself before init.
        startRidePadding = getResources().getDimension(R.dimen.margin_start_end_content);
        endRidePadding = UiUtils.pxFromDp(getContext(), 61);
        endRideWidth = (int) (endRidePadding - getResources().getDimension(R.dimen.margin_start_end_content));
        init(context);
    }

    public StartRideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        startEnabled = false;
        startRidePadding = getResources().getDimension(R.dimen.margin_start_end_content);
        endRidePadding = UiUtils.pxFromDp(getContext(), 61);
        endRideWidth = (int) (endRidePadding - getResources().getDimension(R.dimen.margin_start_end_content));
        init(context);
    }

    public StartRideButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startEnabled = false;
        startRidePadding = getResources().getDimension(R.dimen.margin_start_end_content);
        endRidePadding = UiUtils.pxFromDp(getContext(), 61);
        endRideWidth = (int) (endRidePadding - getResources().getDimension(R.dimen.margin_start_end_content));
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.start_ride_layout, this);

        // Kept as a LayerDrawable because the expanding animation targets its corner radius.
        layerDrawable = (LayerDrawable) ContextCompat.getDrawable(context, R.drawable.start_ride_btn_bg);
        setBackground(layerDrawable);

        setUpViews();
        setupAnimators();
    }

    private void setUpViews() {
        imageHolder = findViewById(R.id.image_holder);
        textView = findViewById(R.id.txt_start);
        enableStart();
    }

    private void setupAnimators() {
        expandingAnimatorSet = new AnimatorSet();
        expandingAnimatorSet.setDuration(TRANSFORM_DURATION);
        expandingAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Start animation of layout reveal
                post(revealAnimationRunnable);
                // inProgress stays true here and is cleared only when the reveal ends.
                extended = true;

            }
        });

        collapsingAnimatorSet = new AnimatorSet();
        collapsingAnimatorSet.setDuration(TRANSFORM_DURATION);
        collapsingAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // End of the whole collapse: the reveal has already hidden the layout, so taps are
                // accepted again.
                extended = false;
                inProgress = false;
                textView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void playAnimation() {
        if (inProgress) return;
        if (extended) startCollapsingAnimation();
        else startExtendingAnimation();
    }

    public void startExtendingAnimation() {
        inProgress = true;
        textView.setVisibility(View.INVISIBLE);

        // Only the first expansion records the size, so a widened in-ride button still animates
        // from and back to its original width.
        if (initialWidth == 0 && initialHeight == 0) {
            initialWidth = this.getWidth();
            initialHeight = this.getHeight();
        }

        // Width shrinks to the height while the height stays the same, giving a square; e.g.
        // 300x100 animates to 100x100.
        final int toWidth = initialHeight;
        final int toHeight = initialHeight;

        ObjectAnimator cornerAnimator = ObjectAnimator.ofFloat(layerDrawable, "cornerRadius", 500, 1000);

        ValueAnimator widthAnimator = ValueAnimator.ofInt(initialWidth, toWidth);
        widthAnimator.addUpdateListener(this::changeLayoutWidth);
        ValueAnimator heightAnimator = ValueAnimator.ofInt(initialHeight, toHeight);
        heightAnimator.addUpdateListener(this::changeLayoutHeight);

        // When this set ends, its listener posts the circular reveal.
        expandingAnimatorSet.playTogether(cornerAnimator, widthAnimator, heightAnimator);
        expandingAnimatorSet.start();
    }

    private void startCollapsingAnimation() {
        // Only an extended button collapses; otherwise inProgress is left as it was.
        if (!isExtended()) return;
        inProgress = true;

        final int toWidth = initialWidth;
        final int toHeight = initialHeight;

        ValueAnimator widthAnimator;

        // In a ride the button grows back to its original width plus endRideWidth; e.g. from 100
        // to 300 + 90 = 390.
        if (inRide) {
            widthAnimator = ValueAnimator.ofInt(initialHeight, initialWidth + endRideWidth);
        }
        else widthAnimator = ValueAnimator.ofInt(initialHeight, toWidth);

        widthAnimator.addUpdateListener(this::changeLayoutWidth);
        ValueAnimator heightAnimator = ValueAnimator.ofInt(initialHeight, toHeight);
        heightAnimator.addUpdateListener(this::changeLayoutHeight);

        // Must run before playTogether because it replaces collapsingAnimatorSet, so animators
        // added to the old set would never play.
        setupAnimators();
        collapsingAnimatorSet.playTogether(widthAnimator, heightAnimator);
        // The reverse reveal runs first; its end listener hides the layout and only then starts
        // the resize.
        post(collapseAnimationRunnable);
    }

    /**
     * Each frame writes the animated value into the layout params and reapplies them so the parent
     * lays the view out again; the view needs layout params from a parent.
     */
    private void changeLayoutHeight(ValueAnimator valueAnimator) {
        int animatedHeight = (int) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        layoutParams.height = animatedHeight;
        setLayoutParams(layoutParams);
    }

    private void changeLayoutWidth(ValueAnimator valueAnimator) {
        int animatedWidth = (int) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        layoutParams.width = animatedWidth;
        setLayoutParams(layoutParams);
    }

    private void circleRevealLayout(final View startView, final View endView,
                                    final boolean isShow) {
        // The centre sits at the layout's horizontal middle, the button's height above its bottom
        // edge, and the radius is its width; e.g. a 400x600 layout over a 100px button gives
        // centre (200, 500) and radius 400.
        final int cx = endView.getWidth() / 2;
        final int cy = endView.getHeight() - startView.getHeight();
        final int initialRadius = endView.getWidth();

        final Animator revealAnimator = isShow ?
                ViewAnimationUtils.createCircularReveal(endView, cx, cy, 0, initialRadius) :
                ViewAnimationUtils.createCircularReveal(endView, cx, cy, initialRadius, 0);

        revealAnimator.setDuration(CIRCLE_REVEAL_DURATION);
        revealAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Each call builds a new animator, and its listener detaches itself once it has
                // run.
                animation.removeListener(this);
                if (!isShow) {
                    // Hiding ends with the resize, whose listener clears inProgress; showing ends
                    // the sequence here.
                    setEndViewVisibility(endView, false);

                    collapsingAnimatorSet.start();
                }
                else inProgress = false;
            }
        });
        // Shown before starting so the growing circle has visible content; hiding waits for the
        // end listener.
        if (isShow) setEndViewVisibility(endView, true);
        revealAnimator.start();
    }

    private void setEndViewVisibility(View endView, boolean isShow) {
        // StartRideLayout switches its own content; other views become INVISIBLE, which keeps the
        // size the next reveal reads.
        if (endView instanceof StartRideLayout) {
            ((StartRideLayout) endView).showContent(isShow);
            return;
        }
        endView.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void inRideState(boolean inRide) {
        // Acts only on a change of state and does not store inRide.
        if(!isExtended() && inRide)startExtendingAnimation();
        else if(isExtended() && !inRide)startCollapsingAnimation();
    }

    public void showDefaultState() {
        if (isExtended()) startCollapsingAnimation();
        else if (inProgress) {
            // end() jumps the expansion to its final values and runs its end listener, which sets
            // extended so the collapse is not skipped.
            expandingAnimatorSet.end();
            startCollapsingAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending reveal or hide so none starts after the view leaves the window.
        removeCallbacks(revealAnimationRunnable);
        removeCallbacks(collapseAnimationRunnable);
    }

    public void setStartRideLayout(StartRideLayout startRideLayout) {
        this.extendedLayout = startRideLayout;
    }

    public boolean isExtended() {
        return extended;
    }

    public boolean isInRide() {
        return inRide;
    }

    public void setInRide(boolean inRide) {
        this.inRide = inRide;
        if(inRide){

            // Width changes only while collapsed and after the first expansion captured the
            // original size.
            if(!isExtended() && initialWidth != 0){
                ViewGroup.LayoutParams lp = this.getLayoutParams();
                if(lp.width != initialWidth + endRideWidth) {
                    this.getLayoutParams().width = initialWidth + endRideWidth;
                    this.setLayoutParams(lp);
                }
            }
            imageHolder.setVisibility(INVISIBLE);

            // Comparing the shown text stops repeated calls from redoing text, padding, background
            // and colour.
            if (!textView.getText().toString().equals(getContext().getString(R.string.endRide))) {
                textView.setText(R.string.endRide);
                textView.setPadding(0, 0, (int)endRidePadding, 0);
                // Replaces the LayerDrawable background set in init.
                setBackgroundResource(R.drawable.rounded_primary_button_borderless);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }
        }
        else {
            // Unlike the in-ride branch, text and background are reset on every call.
            if(!isExtended() && initialWidth != 0){
                ViewGroup.LayoutParams lp = this.getLayoutParams();
                lp.width = initialWidth;
                this.setLayoutParams(lp);
            }
            imageHolder.setVisibility(VISIBLE);
            textView.setText(R.string.startRide);
            textView.setPadding(0, 0, (int)startRidePadding, 0);
            setBackgroundResource(R.drawable.start_ride_btn_bg);
            // Recolours the text for the start look, since the in-ride branch set it black.
            enableStart();
        }
    }

    public boolean isStartEnabled() {
        return startEnabled;
    }

    public void setStartEnabled(boolean startEnabled) {
        this.startEnabled = startEnabled;
        enableStart();
    }

    private void enableStart(){
        // Outside a ride the colour shows whether start is allowed; in a ride it is black. During
        // construction startEnabled is still false here.
        if(!inRide){
            if(!startEnabled) {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorH3Text));
            }
            if(startEnabled){
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorStartRideTextColor));
            }

        }
        else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }

}
