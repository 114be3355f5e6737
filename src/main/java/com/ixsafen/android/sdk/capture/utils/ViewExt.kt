package com.ixsafen.android.sdk.capture.utils

import android.view.View
import androidx.annotation.StringRes

/** Fades the view to [alpha]. */
fun View?.animateToAlpha(alpha: Float) {
    this?.animate()?.alpha(alpha)?.start()
}

/** Sets the view's content description from a string resource. */
fun View?.setContentDescription(@StringRes description: Int) {
    if (this != null) contentDescription = context.getString(description)
}
