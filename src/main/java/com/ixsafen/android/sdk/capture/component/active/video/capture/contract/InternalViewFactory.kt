/*
 * Builds the active video capture for a view. It finds the front camera and works out rotation
 * from the sensor and the display. It then wires one face detector, one recorder and a view model
 * into ActiveVideoCaptureViewInternal. The camera controller is made later through a factory
 * lambda, once a preview surface exists. Preview, recording and detector frames all use one 640 by
 * 480 size.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.WindowManager
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.options.IxsafenActiveVideoCaptureOptions
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.ActiveVideoCaptureViewInternal
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.CameraWrapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.IxsafenCameraControllerImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorImageReader
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.ImageAvailableListenerProvider
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.RecorderWrapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.persistentsurface.IsPersistentSurfaceSupportedUseCase
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util.CameraRotationUtil
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.OvalRect
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ActiveVideoCaptureViewModelImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentTimer
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ToFaceAlignmentMapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ToPreviewCoordinatesTransformer
import com.ixsafen.android.sdk.capture.internal.util.DefaultSchedulersProvider
import java.io.File

/**
 * A fun interface, so a lambda like the one below can stand for it; each create call builds a new
 * capture from the given options.
 */
internal fun interface InternalViewFactory {
    fun create(options: IxsafenActiveVideoCaptureOptions): ActiveVideoCaptureViewInternal
}

/**
 * Builds the capture behind [view]: the front camera (preview, recorder and face detector frames
 * of [VIDEO_SIZE]) and the view model that judges the face's alignment.
 */
internal fun createInternalViewFactory(view: IxsafenActiveVideoCaptureView) = InternalViewFactory { options ->
    val context = view.context
    val schedulersProvider = DefaultSchedulersProvider(context)
    val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    val cameraId = frontCameraId(cameraManager)
    val characteristics = cameraManager.getCameraCharacteristics(cameraId)
    // The display rotation is read once here, so a rotation after creation is not reflected.
    // Missing characteristics fall back to a 0 degree sensor and a front lens.
    val rotationUtil = CameraRotationUtil(
        sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0,
        displayRotation = displayRotation(context),
        lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING) ?: CameraCharacteristics.LENS_FACING_FRONT,
    )
    val faceDetector = FaceDetectorImpl(rotationUtil, schedulersProvider)
    // The CameraWrapper and the detector's image reader both get this one main-looper handler for
    // their callbacks.
    val handler = Handler(Looper.getMainLooper())
    // One instance is shared by the recorder and every camera controller that the lambda builds.
    val isPersistentSurfaceSupportedUseCase = IsPersistentSurfaceSupportedUseCase()
    // The recording always goes to the same file in the cache directory, with the sensor's
    // rotation relative to the display.
    val recorderWrapper = RecorderWrapper(
        context,
        File(context.cacheDir, VIDEO_FILE_NAME),
        VIDEO_SIZE,
        rotationUtil.getRelativeRotation(),
        isPersistentSurfaceSupportedUseCase,
    )
    // The controller lambda runs for a preview surface. Each call makes a new CameraWrapper and
    // image reader but reuses this recorder and face detector.
    ActiveVideoCaptureViewInternal(
        binding = view.binding,
        previewSize = VIDEO_SIZE,
        viewModel = ActiveVideoCaptureViewModelImpl(
            faceDetector,
            FaceAlignmentTimer(schedulersProvider),
            ToPreviewCoordinatesTransformer(),
            ToFaceAlignmentMapper(),
            OvalRect(),
        ),
        cameraControllerFactory = { previewSurface ->
            IxsafenCameraControllerImpl(
                previewSurface,
                CameraWrapper(cameraManager, cameraId, handler),
                recorderWrapper,
                FaceDetectorImageReader(VIDEO_SIZE, ImageAvailableListenerProvider(faceDetector), handler),
                isPersistentSurfaceSupportedUseCase,
            )
        },
        videoFile = recorderWrapper.outputFile,
        listener = options.listener,
        schedulersProvider = schedulersProvider,
    )
}

/**
 * Picks the first camera whose lens faces front, or else the first camera listed.
 */
private fun frontCameraId(cameraManager: CameraManager): String = cameraManager.cameraIdList.let { ids ->
    ids.firstOrNull {
        cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
    } ?: ids.first()
}

@Suppress("DEPRECATION")
private fun displayRotation(context: Context) = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation

/**
 * Shared by the preview, the recorder and the face detector frames.
 */
private val VIDEO_SIZE = Size(640, 480)
private const val VIDEO_FILE_NAME = "ixsafen_active_video.mp4"
