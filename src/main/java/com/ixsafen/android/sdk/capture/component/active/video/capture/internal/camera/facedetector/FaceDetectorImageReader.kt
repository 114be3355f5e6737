/*
 * Wraps an ImageReader that receives YUV_420_888 frames of the given size from the camera. Each
 * new frame is handed to the listener from listenerProvider, which runs on the given handler's
 * thread.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector

import android.graphics.ImageFormat
import android.media.ImageReader
import android.os.Handler
import android.util.Size
import android.view.Surface

/** The camera's third target: frames of [size] that go to the face detector through [listenerProvider]. */
internal class FaceDetectorImageReader(
    size: Size,
    listenerProvider: () -> ImageReader.OnImageAvailableListener,
    handler: Handler,
) {
    /**
     * The provider is called once, at construction. MAX_IMAGES caps how many frames can be
     * acquired from the reader at the same time.
     */
    private val imageReader = ImageReader.newInstance(size.width, size.height, ImageFormat.YUV_420_888, MAX_IMAGES)
        .apply { setOnImageAvailableListener(listenerProvider(), handler) }

    fun getSurface(): Surface = imageReader.surface

    fun close() = imageReader.close()

    private companion object {
        const val MAX_IMAGES = 2
    }
}
