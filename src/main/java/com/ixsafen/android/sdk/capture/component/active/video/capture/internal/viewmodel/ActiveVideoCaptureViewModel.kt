/*
 * Contract between the active video capture view and its logic. initialize takes the preview's
 * rectangle, then the view observes alignment feedback and detected faces. onStop and onDestroy
 * follow the view's lifecycle.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorResult.FaceDetected
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import io.reactivex.rxjava3.core.Observable

internal interface ActiveVideoCaptureViewModel {
    val faceAlignmentFeedback: Observable<FaceAlignmentFeedback>
    /** Faces in preview coordinates. */
    val detectedFace: Observable<FaceDetected>
    fun initialize(previewRect: IxsafenRectF)
    fun onStop()
    fun onDestroy()
}
