package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import kotlin.math.abs

/**
 * The face's alignment in the oval: its centre must be inside the oval, and (while the head faces
 * the camera) its width between [MIN_WIDTH_RATIO] and [MAX_WIDTH_RATIO] of the oval's. A turned head
 * ([faceAngle] beyond [TURNED_HEAD_DEGREES]) looks narrower, so its size is not judged.
 */
internal class ToFaceAlignmentMapper {

    fun map(oval: IxsafenRectF, faceRect: IxsafenRectF, faceAngle: Float): FaceAlignment {
        val centerInOval = faceRect.centerX() in oval.left..oval.right && faceRect.centerY() in oval.top..oval.bottom
        if (!centerInOval) return FaceCenterIsNotInFrame
        val widthRatio = faceRect.width() / oval.width()
        return when {
            abs(faceAngle) > TURNED_HEAD_DEGREES -> FaceCenterIsInFrame.FaceIsAligned
            widthRatio > MAX_WIDTH_RATIO -> FaceCenterIsInFrame.FaceIsTooBig
            widthRatio < MIN_WIDTH_RATIO -> FaceCenterIsInFrame.FaceIsTooSmall
            else -> FaceCenterIsInFrame.FaceIsAligned
        }
    }

    private companion object {
        const val MIN_WIDTH_RATIO = 0.5f
        const val MAX_WIDTH_RATIO = 1.1f
        const val TURNED_HEAD_DEGREES = 15f
    }
}
