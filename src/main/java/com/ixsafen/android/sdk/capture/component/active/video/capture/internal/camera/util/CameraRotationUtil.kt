package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util

import android.hardware.camera2.CameraCharacteristics
import android.view.Surface

/**
 * Rotation of the camera's frames relative to the display, in degrees: how much a frame must be
 * turned to stand upright on screen.
 */
internal class CameraRotationUtil(
    private val sensorOrientation: Int,
    private val displayRotation: Int,
    private val lensFacing: Int = CameraCharacteristics.LENS_FACING_FRONT,
) {
    fun getRelativeRotation(): Int {
        val displayDegrees = when (displayRotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
            (sensorOrientation + displayDegrees) % 360
        } else {
            (sensorOrientation - displayDegrees + 360) % 360
        }
    }
}
