/*
 * Contract of a face detector: camera frames go in through process, and per-frame results come out
 * as a stream.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector

import android.media.Image
import io.reactivex.rxjava3.core.Observable

internal interface FaceDetector {
    val resultObservable: Observable<FaceDetectorResult>
    fun process(image: Image)
    fun isBusy(): Boolean
    fun close()
}
