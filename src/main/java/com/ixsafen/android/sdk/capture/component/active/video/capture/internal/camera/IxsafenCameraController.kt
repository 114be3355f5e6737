/*
 * The lifecycle and recording operations a camera controller exposes to its callers.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera

internal interface IxsafenCameraController {

    fun initialize()
    fun onDestroy()
    fun onStop()
    fun reset()
    fun startRecording()
    fun stopRecording()

}
