package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF

/**
 * Maps a rectangle from the camera frame ([inputRect]) to the preview: the preview shows the frame
 * scaled to cover it and centred (see AutoFitSurfaceView), so one scale for both axes and the
 * overflow cut evenly from both sides.
 */
internal class ToPreviewCoordinatesTransformer {

    fun transform(inputRect: IxsafenRectF, rect: IxsafenRectF, previewRect: IxsafenRectF): IxsafenRectF {
        val scale = maxOf(previewRect.width() / inputRect.width(), previewRect.height() / inputRect.height())
        val dx = previewRect.left + (previewRect.width() - inputRect.width() * scale) / 2
        val dy = previewRect.top + (previewRect.height() - inputRect.height() * scale) / 2
        return IxsafenRectF(
            (rect.left - inputRect.left) * scale + dx,
            (rect.top - inputRect.top) * scale + dy,
            (rect.right - inputRect.left) * scale + dx,
            (rect.bottom - inputRect.top) * scale + dy,
        )
    }
}
