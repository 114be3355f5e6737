/*
 * Wraps one view and its ViewPropertyAnimator, and offers slide, return, fade and flip shortcuts
 * that set up and return that one shared animator for the caller to chain onto. Because the
 * animator is shared, each call overwrites its settings. Methods without a delay argument reset
 * the start delay to zero through startNow, so a delay left by an earlier delayed call does not
 * carry over. The visibility field records the state this helper last applied. It is read once at
 * construction and changed only by hideView, showView and destroyView, so visibility changes made
 * on the view directly are not seen by the is-checks or by fadeTo.
 */
package com.telrotra.android.core.common.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

public class ViewAnimatorHelper {

    private final View toAnimate;
    private final ViewPropertyAnimator animator;
    /**
     * Cached visibility, one of View.VISIBLE, INVISIBLE or GONE, kept in step with the view only
     * through this helper's show, hide and destroy methods.
     */
    private int visibility;

    public ViewAnimatorHelper(@NonNull View targetView) {
        this.toAnimate = targetView;
        animator = targetView.animate();
        visibility = targetView.getVisibility();
    }

    public View getTargetView() {
        return toAnimate;
    }

    /**
     * The distance is the view's height at call time, so before the first layout the height is 0
     * and the view does not move; the delayed variants keep the given delay on the shared
     * animator.
     */
    public ViewPropertyAnimator slideUp(long delay, long duration) {
        return animator
                .translationY(-toAnimate.getHeight())
                .setStartDelay(delay)
                .setDuration(duration);
    }

    public ViewPropertyAnimator slideUp(long duration) {
        return startNow()
                .translationY(-toAnimate.getHeight())
                .setDuration(duration);
    }

    public ViewPropertyAnimator slideDown(long delay, long duration) {
        return animator
                .translationY(toAnimate.getHeight())
                .setStartDelay(delay)
                .setDuration(duration);
    }

    public ViewPropertyAnimator slideDown(long duration) {
        return startNow()
                .translationY(toAnimate.getHeight())
                .setDuration(duration);
    }

    public ViewPropertyAnimator slideLeft(float translateX, long duration) {
        return slideXTo(-translateX, duration);
    }

    public ViewPropertyAnimator slideRight(float translateX, long duration) {
        return slideXTo(translateX, duration);
    }

    public ViewPropertyAnimator slideYTo(float translateTo, long duration) {
        return startNow()
                .translationY(translateTo)
                .setDuration(duration);
    }

    /**
     * Translation is an offset from the laid-out position, so animating it to 0 returns the view
     * to where its layout placed it.
     */
    public ViewPropertyAnimator returnFromY(long delay, long duration) {
        return animator
                .translationY(0f)
                .setStartDelay(delay)
                .setDuration(duration);
    }

    public ViewPropertyAnimator returnFromY(long duration) {
        return startNow()
                .translationY(0f)
                .setDuration(duration);
    }

    public ViewPropertyAnimator slideXTo(float translateTo, long duration) {
        return startNow()
                .translationX(translateTo)
                .setDuration(duration);
    }

    public ViewPropertyAnimator returnFromX(long delay, long duration) {
        return animator
                .translationX(0f)
                .setStartDelay(delay)
                .setDuration(duration);
    }

    public ViewPropertyAnimator returnFromX(long duration) {
        return startNow()
                .translationX(0f)
                .setDuration(duration);
    }

    /**
     * Alpha is set to 0 and the view shown before animating, so the fade always starts fully
     * transparent. setListener(null) clears an end listener left by fadeOutGone or fadeOutHidden;
     * without it, the view would be hidden again when this fade ends.
     */
    public ViewPropertyAnimator fadeIn(long duration) {
        toAnimate.setAlpha(0f);
        showView();
        return startNow()
                .setListener(null)
                .alpha(1f)
                .setDuration(duration);
    }

    /**
     * The end listener sets the view to GONE through destroyView, so the cached state follows. The
     * listener stays on the shared animator until another call replaces or clears it.
     */
    public ViewPropertyAnimator fadeOutGone(long duration) {
        return startNow()
                .alpha(0f)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        destroyView();
                    }
                });
    }

    public ViewPropertyAnimator fadeOutHidden(long duration) {
        return startNow()
                .alpha(0f)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hideView();
                    }
                });
    }

    /**
     * When the cached state is VISIBLE, the fade starts from the current alpha. Otherwise the view
     * starts from transparent and is made visible first, as in fadeIn.
     */
    public ViewPropertyAnimator fadeTo(float targetAlpha, long duration) {
        if (isViewVisible()) {
            return startNow()
                    .alpha(targetAlpha)
                    .setDuration(duration);
        } else {
            toAnimate.setAlpha(0f);
            showView();
            return startNow()
                    .alpha(targetAlpha)
                    .setDuration(duration);
        }
    }

    /**
     * Hides this view at once and fades targetImage in after a third of the duration; 300 ms gives
     * a 100 ms delay. The ChangeBounds transition on the parent animates the size and position
     * changes caused by both visibility changes. The returned animator belongs to targetImage, not
     * to this helper.
     */
    public ViewPropertyAnimator fadeOutTo(View targetImage, final int duration, ViewGroup parentBottomSheet) {
        targetImage.setAlpha(0f);
        targetImage.setVisibility(View.VISIBLE);
        toAnimate.setVisibility(View.GONE);
        ViewPropertyAnimator viewPropertyAnimator = targetImage.animate().setStartDelay(duration / 3)
                .alpha(1f)
                .setDuration(duration);
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setDuration(duration);
        TransitionManager.beginDelayedTransition(parentBottomSheet, changeBounds);
        return viewPropertyAnimator;
    }

    /**
     * The first half turns this view edge-on (90 degrees) while fading it out. The end action then
     * swaps visibility and turns targetImage from -90 back to 0, so the swap happens while neither
     * view is facing the user. withLayer draws each view on a hardware layer during its turn.
     */
    public ViewPropertyAnimator flip(View targetImage, final int duration, ViewGroup parentBottomSheet) {
        ViewPropertyAnimator propertyAnimator = toAnimate.animate().withLayer().rotationY(90f)
                .setDuration(duration)
                .alpha(0f)
                .withEndAction(() -> {
                    TransitionManager.beginDelayedTransition(parentBottomSheet);
                    toAnimate.setVisibility(View.GONE);
                    targetImage.setVisibility(View.VISIBLE);
                    targetImage.setRotationY(-90f);
                    targetImage.animate().withLayer().rotationY(0f)
                            .alpha(1f)
                            .setDuration(duration)
                            .start();

                });
        return propertyAnimator;
    }

    /**
     * Every undelayed method goes through here, so a start delay set by an earlier delayed call is
     * cleared.
     */
    private ViewPropertyAnimator startNow() {
        return animator.setStartDelay(0);
    }

    public void hideView() {
        visibility = View.INVISIBLE;
        resetVisibility();
    }

    public void showView() {
        visibility = View.VISIBLE;
        resetVisibility();
    }

    public void destroyView() {
        visibility = View.GONE;
        resetVisibility();
    }

    public boolean isViewVisible() {
        return visibility == View.VISIBLE;
    }

    public boolean isViewInvisible() {
        return visibility == View.INVISIBLE;
    }

    public boolean isViewGone() {
        return visibility == View.GONE;
    }

    /**
     * Pushes the cached value to the view, keeping the field and the real visibility in step.
     */
    private void resetVisibility() {
        toAnimate.setVisibility(visibility);
    }

    public ViewPropertyAnimator getAnimator() {
        return animator;
    }
}
