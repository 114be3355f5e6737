package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view

import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF

/**
 * The oval the user puts the face in: centred in the preview, [WIDTH_RATIO] of its width, taller
 * than wide by [ASPECT_RATIO], and kept inside the preview's height.
 */
internal class OvalRect {

    fun get(previewWidth: Float, previewHeight: Float): IxsafenRectF {
        val width = minOf(previewWidth * WIDTH_RATIO, previewHeight * HEIGHT_LIMIT / ASPECT_RATIO)
        val height = width * ASPECT_RATIO
        val left = (previewWidth - width) / 2
        val top = (previewHeight - height) / 2
        return IxsafenRectF(left, top, left + width, top + height)
    }

    private companion object {
        const val WIDTH_RATIO = 0.7f
        const val ASPECT_RATIO = 1.3f
        const val HEIGHT_LIMIT = 0.8f
    }
}
