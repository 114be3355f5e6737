/*
 * Extension functions that open another activity from a nullable Activity or Fragment, and do
 * nothing when that receiver is null. For a fragment, they also do nothing when its host activity
 * is null. Each one builds an explicit Intent for the target class and lets the caller fill it
 * through the onIntent lambda. It then starts the activity either normally or for a result.
 */
package com.telrotra.android.core.common.exception

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

fun <A : Activity> Activity?.navigateTo(
    target: Class<A>,
    transitionOptionsCompat: ActivityOptionsCompat? = null,
    transitionOptions: ActivityOptions? = null,
    onIntent: Intent.() -> Unit = {}
) {
    this?.run {
        val intent = Intent(this, target)
        intent.onIntent()

        // The compat options win when both are given. The platform options are used only when the
        // compat ones are null, and a plain start happens when neither is set.
        transitionOptionsCompat?.run {
            startActivity(intent, toBundle())
        } ?: transitionOptions?.run {
            startActivity(intent, toBundle())
        } ?: startActivity(intent)
    }
}

fun <A : Activity> Activity?.navigateForResult(
    target: Class<A>,
    requestCode: Int,
    onIntent: Intent.() -> Unit = {}
) {
    this?.run {
        val intent = Intent(this, target)
        intent.onIntent()
        // The result comes back to this activity's onActivityResult, tagged with requestCode.
        startActivityForResult(intent, requestCode)
    }
}

fun <A : Activity> Fragment?.navigateTo(
    target: Class<A>,
    transitionOptionsCompat: ActivityOptionsCompat? = null,
    transitionOptions: ActivityOptions? = null,
    onIntent: Intent.() -> Unit = {},
) {
    this?.run {
        // A fragment that is not attached has a null activity, so nothing is launched.
        activity?.run {
            val intent = Intent(this, target)
            intent.onIntent()

            transitionOptionsCompat?.run {
                startActivity(intent, toBundle())
            } ?: transitionOptions?.run {
                startActivity(intent, toBundle())
            } ?: startActivity(intent)
        }
    }
}

fun <A : Activity> Fragment?.navigateForResult(
    target: Class<A>,
    requestCode: Int,
    onIntent: Intent.() -> Unit = {}
) {
    this?.run {
        activity?.run {
            val intent = Intent(this, target)
            intent.onIntent()
            // The result is delivered to the fragment, not its activity
            this@navigateForResult.startActivityForResult(intent, requestCode)
        }
    }
}
