/*
 * Coordinates one camera, one media recorder and one face-detector image reader around a fixed
 * preview surface. Each camera call is given the current surfaces, and the recorder surface is
 * left out only when switching to preview mode. initialize must run first so that the recorder
 * surface exists. startRecording and stopRecording follow, and reset returns the pipeline to a
 * non-recording state.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera

import android.view.Surface
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorImageReader
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.RecorderWrapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.persistentsurface.IsPersistentSurfaceSupportedUseCase

internal class IxsafenCameraControllerImpl(
    private val previewSurface: Surface,
    private val cameraWrapper: CameraWrapper,
    private val recorderWrapper: RecorderWrapper,
    private val faceDetectorImageReader: FaceDetectorImageReader,
    private val isPersistentSurfaceSupportedUseCase: IsPersistentSurfaceSupportedUseCase
) : IxsafenCameraController {

    override fun initialize() {
        // The recorder is set up before the camera so that its surface exists when the camera is initialized
        recorderWrapper.initialize()
        cameraWrapper.initialize(
            previewSurface = previewSurface,
            recordingSurface = recorderWrapper.getMediaRecorderSurface(),
            imageReaderSurface = faceDetectorImageReader.getSurface()
        )
    }

    override fun onDestroy() {
        cameraWrapper.cleanup()
        faceDetectorImageReader.close()
    }

    /**
     * Closes the camera first, and only then releases the recorder whose surface the camera was
     * given.
     */
    override fun onStop() {
        cameraWrapper.closeCamera()
        recorderWrapper.releaseRecorder()
    }

    override fun reset() {
        recorderWrapper.reset()
        // With persistent surface support, the camera only switches back to the preview and
        // face-detector outputs. Otherwise it is fully reset, and the recorder surface is fetched
        // again after recorderWrapper.reset.
        if (isPersistentSurfaceSupportedUseCase()) {
            cameraWrapper.setPreviewMode(
                previewSurface = previewSurface,
                imageReaderSurface = faceDetectorImageReader.getSurface()
            )
        } else {
            cameraWrapper.reset(
                previewSurface = previewSurface,
                recordingSurface = recorderWrapper.getMediaRecorderSurface(),
                imageReaderSurface = faceDetectorImageReader.getSurface()
            )
        }
    }

    override fun startRecording() {
        // The camera is switched to stream into the recorder surface before the recorder is told
        // to start.
        cameraWrapper.setRecordingMode(
            previewSurface = previewSurface,
            recordingSurface = recorderWrapper.getMediaRecorderSurface(),
            imageReaderSurface = faceDetectorImageReader.getSurface()
        )
        recorderWrapper.startRecording()
    }

    override fun stopRecording() {
        recorderWrapper.stopRecording()
    }

}
