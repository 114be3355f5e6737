/*
 * Builds a pop-up that plays a Lottie animation once and then calls the caller back.
 * createLottiePopUp looks up the activity's PopUpViewGroup and wires an end listener. It fills the
 * pop-up only when the composition task delivers, so the returned pop-up may be shown before its
 * animation is inside.
 */
package com.telrotra.android.ride.presentation.verifyParking;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieTask;
import com.telrotra.android.core.common.custom.popup.PopUpViewGroup;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.presentation.base.BaseActivity;
import com.telrotra.android.ride.R;

public class PopUpFactory {

    public interface OnLottieAnimationListener {
        void onLottieAnimationEnd();
    }

    public static PopUpViewGroup createLottiePopUp(BaseActivity context, LottieTask<LottieComposition> compositionTask, OnLottieAnimationListener onLottieAnimationListener) {
        // Runs before the null check on the task, so a layout without the popUp id throws
        // NullPointerException even when there is nothing to play.
        final PopUpViewGroup popUp = checkIfPopUpExists(context);
        final LottieAnimationView view = new LottieAnimationView(context);
        // The target width is 20% of the screen width, e.g. 216px on a 1080px screen.
        final float widthTmp = (float) (UiUtils.getScreenMetrics(context).widthPixels * .20);
        view.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                onLottieAnimationListener.onLottieAnimationEnd();
                if (view != null) {
                    // Removing the listeners after the first end makes the callback fire once per
                    // view.
                    view.removeAllAnimatorListeners();
                }
            }
        });

        if (compositionTask == null) {
            // Null tells the caller that no pop-up will appear, so it must continue on its own.
            return null;
        }
        compositionTask.addListener(composition -> {
            view.setVisibility(View.VISIBLE);
            int width = composition.getBounds().width();
            view.setComposition(composition);
            float scale = 1;
            if (width != 0 && widthTmp != 0) {
                // For example, a 216px target over a 540px composition gives scale 0.4; a zero
                // width on either side keeps scale 1 and avoids dividing by zero.
                scale = widthTmp / width;
            }
            view.setScale(scale);
            popUp.setElement(view, (int) UiUtils.pxFromDp(context, 20));
            view.playAnimation();
        });
        return popUp;
    }

    private static PopUpViewGroup checkIfPopUpExists(BaseActivity activity) {
        final PopUpViewGroup popUpViewGroup = activity.findViewById(R.id.popUp);
        if (popUpViewGroup == null) {
            throw new NullPointerException("PopUpViewGroup is not set up in xml.");
        }
        return popUpViewGroup;
    }
}
