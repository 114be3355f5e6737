package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector

import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF

/** One result per analysed frame. */
internal sealed class FaceDetectorResult {

    /** The first face: [faceRect] in [viewFinderRect] coordinates, [headAngleY] = head turn in degrees. */
    data class FaceDetected(
        val viewFinderRect: IxsafenRectF,
        val faceRect: IxsafenRectF,
        val headAngleY: Float,
    ) : FaceDetectorResult()

    object NoFaceDetected : FaceDetectorResult()

    data class Error(val message: String) : FaceDetectorResult()
}
