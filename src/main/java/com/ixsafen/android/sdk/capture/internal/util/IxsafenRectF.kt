package com.ixsafen.android.sdk.capture.internal.util

import android.graphics.RectF

/** The SDK's own rectangle (float edges, like [RectF]) that its pipelines pass around as a value. */
data class IxsafenRectF(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
) {
    fun width(): Float = right - left
    fun height(): Float = bottom - top
    fun centerX(): Float = (left + right) / 2
    fun centerY(): Float = (top + bottom) / 2

    companion object {
        fun RectF.toIxsafenRectF() = IxsafenRectF(left, top, right, bottom)
    }
}
