/*
 * Launches activities with a shared-element scene transition built from a view's transition name.
 * The image string is passed as an Intent extra under the caller's parameterName key. Both methods
 * throw NullPointerException when the view has no transition name, so one must be assigned before
 * calling.
 */
package com.telrotra.android.core.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

public class TransitionUtils {

    public static void startActivityWithImageTransition(final Activity context, final Class newActivity, final View view, final String image, final String parameterName) {
        final Intent intent = new Intent(context, newActivity);
        intent.putExtra(parameterName, image);

        final String transitionName = ViewCompat.getTransitionName(view);
        if(transitionName == null) {
            throw new NullPointerException("Please set transition name for each view.");
        }

        final ActivityOptionsCompat activityOptions = ActivityOptionsCompat.
                makeSceneTransitionAnimation(context, view,
                        transitionName);

        context.startActivity(intent, activityOptions.toBundle());
    }

    public static ActivityOptionsCompat viewTransitionOptions(final Activity activity, final View view) {
        final String transitionName = ViewCompat.getTransitionName(view);
        if(transitionName == null) {
            throw new NullPointerException("Please set transition name for each view.");
        }

        // Returns the options instead of starting anything, so the caller pairs them with its own
        // Intent, typically through toBundle().
        return ActivityOptionsCompat.
                makeSceneTransitionAnimation(activity, view,
                        transitionName);

    }
}
