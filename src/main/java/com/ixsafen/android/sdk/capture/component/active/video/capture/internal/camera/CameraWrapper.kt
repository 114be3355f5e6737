/*
 * Keeps the target list and request template as shared state that applyRepeatingRequest reads. A
 * mode change therefore only swaps the repeating request on the one session. Opening is
 * asynchronous: initialize opens the device, onOpened creates the session, and onConfigured sends
 * the first request. A counter discards devices that open after a newer initialize or a close.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera

import android.annotation.SuppressLint
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.util.Log
import android.view.Surface

/**
 * The camera (camera2): one session with all three surfaces (preview, recorder, face detector
 * frames); the repeating request targets the preview and the detector, and the recorder too in
 * recording mode. A mode set before the session is configured is applied once it is.
 */
internal class CameraWrapper(
    private val cameraManager: CameraManager,
    private val cameraId: String,
    private val handler: Handler,
) {
    private var camera: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var targets: List<Surface> = emptyList()
    private var template = CameraDevice.TEMPLATE_PREVIEW
    /**
     * Each initialize takes a new number and closeCamera bumps it, so a device opened for an older
     * call is closed on arrival.
     */
    private var openRequest = 0

    @SuppressLint("MissingPermission")
    fun initialize(previewSurface: Surface, recordingSurface: Surface, imageReaderSurface: Surface) {
        // Starts in preview mode: the recorder's surface is in the session but not yet a target.
        targets = listOf(previewSurface, imageReaderSurface)
        template = CameraDevice.TEMPLATE_PREVIEW
        val request = ++openRequest
        cameraManager.openCamera(cameraId, object : CameraDevice.StateCallback() {
            override fun onOpened(device: CameraDevice) {
                if (request != openRequest) {
                    device.close()
                    return
                }
                camera = device
                createSession(listOf(previewSurface, recordingSurface, imageReaderSurface))
            }

            override fun onDisconnected(device: CameraDevice) {
                device.close()
                camera = null
            }

            // Errors are only logged; the device is closed, and a later initialize must open it
            // again.
            override fun onError(device: CameraDevice, error: Int) {
                Log.e(TAG, "Camera $cameraId error $error")
                device.close()
                camera = null
            }
        }, handler)
    }

    fun setPreviewMode(previewSurface: Surface, imageReaderSurface: Surface) {
        targets = listOf(previewSurface, imageReaderSurface)
        template = CameraDevice.TEMPLATE_PREVIEW
        applyRepeatingRequest()
    }

    fun setRecordingMode(previewSurface: Surface, recordingSurface: Surface, imageReaderSurface: Surface) {
        targets = listOf(previewSurface, recordingSurface, imageReaderSurface)
        template = CameraDevice.TEMPLATE_RECORD
        applyRepeatingRequest()
    }

    /** A new session (the recorder's surface changed), back in preview mode. */
    fun reset(previewSurface: Surface, recordingSurface: Surface, imageReaderSurface: Surface) {
        // Needs an open camera: with none, createSession does nothing and no session follows.
        session?.close()
        session = null
        targets = listOf(previewSurface, imageReaderSurface)
        template = CameraDevice.TEMPLATE_PREVIEW
        createSession(listOf(previewSurface, recordingSurface, imageReaderSurface))
    }

    fun closeCamera() {
        // Invalidates any open still in flight before closing what is open.
        openRequest++
        session?.close()
        session = null
        camera?.close()
        camera = null
    }

    fun cleanup() {
        closeCamera()
        // Drops every callback and message still queued on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    @Suppress("DEPRECATION")
    private fun createSession(surfaces: List<Surface>) {
        // All three surfaces go into the session up front, so switching modes needs no new
        // session.
        camera?.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(configured: CameraCaptureSession) {
                session = configured
                applyRepeatingRequest()
            }

            // On failure no session is set, so later mode changes are not applied.
            override fun onConfigureFailed(failed: CameraCaptureSession) {
                Log.e(TAG, "Capture session configuration failed")
            }
        }, handler)
    }

    private fun applyRepeatingRequest() {
        // Returns quietly before the session or device is ready; onConfigured sends the request
        // later.
        val session = session ?: return
        val request = (camera ?: return).createCaptureRequest(template)
            .apply { targets.forEach { addTarget(it) } }
            .build()
        // The new repeating request replaces the previous one on the session.
        session.setRepeatingRequest(request, null, handler)
    }

    private companion object {
        const val TAG = "CameraWrapper"
    }
}
