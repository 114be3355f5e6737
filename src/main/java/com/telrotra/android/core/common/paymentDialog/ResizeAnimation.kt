/*
 * Animation that resizes a view's height by setting layoutParams.height on every frame and
 * requesting a new layout.
 */
package com.telrotra.android.core.common.paymentDialog

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeAnimation(
    var view: View, private val targetHeight: Int,
    private var startHeight: Int
) : Animation() {
    public override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Linear interpolation truncated toward zero: with start 100, target 300 and time 0.25,
        // the height becomes 150.
        val newHeight = (startHeight + (targetHeight - startHeight) * interpolatedTime).toInt()
        view.layoutParams.height = newHeight
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
