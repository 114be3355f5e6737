/*
 * Builds an ImageReader listener that hands the newest frame to the face detector whenever the
 * detector is idle.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector

import android.media.ImageReader.OnImageAvailableListener

internal class ImageAvailableListenerProvider(
    private val faceDetector: FaceDetector
) : () -> OnImageAvailableListener {

    override operator fun invoke(): OnImageAvailableListener = with(faceDetector) {
        // Frames arriving while the detector is busy are skipped
        OnImageAvailableListener { imageReader ->
            if (!isBusy()) {
                // acquireLatestImage drops older queued frames and may return null, in which case
                // nothing is processed.
                imageReader.acquireLatestImage()?.let { process(it) }
            }
        }
    }

}
