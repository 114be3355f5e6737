/*
 * Runs ML Kit face detection on camera frames and publishes one result per frame. Frames enter
 * through process into a subject and move to the computation scheduler. Each frame then becomes a
 * Single that feeds it to the ML Kit client, and the busy flag lets callers skip frames while one
 * is in flight. When a face is found, the result carries the first face's box mirrored
 * horizontally within the frame's portrait rectangle, plus the head's Y Euler angle.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector

import android.graphics.Matrix
import android.graphics.RectF
import android.media.Image
import com.google.mlkit.vision.face.FaceDetection
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util.CameraRotationUtil
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util.SmartSize
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util.toRectF
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.google.mlkit.vision.common.InputImage
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean
import com.google.mlkit.vision.face.Face as MLKitFace
import com.google.mlkit.vision.face.FaceDetector as MLKitFaceDetector

internal class FaceDetectorImpl(
    rotationUtil: CameraRotationUtil,
    schedulersProvider: SchedulersProvider
) : FaceDetector {

    /**
     * Read once at construction and used as the rotation for every frame.
     */
    private val rotation = rotationUtil.getRelativeRotation()

    private val detector: MLKitFaceDetector by lazy { FaceDetection.getClient() }

    /**
     * This is a hot subject, so frames passed to process before resultObservable is subscribed are
     * not delivered to detection.
     */
    private val imageSubject = PublishSubject.create<Image>()
    private val isBusyAtomic = AtomicBoolean(false)
    override val resultObservable: Observable<FaceDetectorResult> = imageSubject
        .observeOn(schedulersProvider.computation)
        .flatMapSingle { image ->
            detect(image)
        }

    @Synchronized
    private fun detect(image: Image): Single<FaceDetectorResult> {
        // Set when the Single is built, and cleared in the completion listener after the frame is
        // closed.
        isBusyAtomic.set(true)

        return Single.create { emitter ->
            val inputImage = InputImage.fromMediaImage(image, rotation)
            val inputRect = SmartSize(image.cropRect).portrait.toRectF()
            if (emitter.isDisposed) return@create

            detector.process(inputImage)
                .addOnSuccessListener { faces ->
                    handleOnSuccess(faces, inputRect, emitter)
                }
                .addOnFailureListener { ex ->
                    emitter.emitOnSuccess(
                        FaceDetectorResult.Error(ex.message.orEmpty())
                    )
                }
                .addOnCompleteListener {
                    // Runs after both success and failure, so the frame is closed and returned to
                    // the reader whatever the outcome.
                    image.close()
                    isBusyAtomic.set(false)
                }
        }
    }

    private fun SingleEmitter<FaceDetectorResult>.emitOnSuccess(data: FaceDetectorResult) {
        if (!isDisposed) {
            onSuccess(data)
        }
    }

    private fun handleOnSuccess(
        faces: List<MLKitFace>,
        inputRect: RectF,
        emitter: SingleEmitter<FaceDetectorResult>
    ) {
        // Only the first face in ML Kit's list is used, and any others are ignored.
        if (faces.isNotEmpty()) {
            val faceRect = RectF(faces.first().boundingBox)
            val transformedRect = invertXCoordinate(inputRect, faceRect)
            with(IxsafenRectF) {
                emitter.emitOnSuccess(
                    FaceDetectorResult.FaceDetected(
                        viewFinderRect = inputRect.toIxsafenRectF(),
                        faceRect = transformedRect.toIxsafenRectF(),
                        headAngleY = faces.first().headEulerAngleY
                    )
                )
            }
        } else {
            emitter.emitOnSuccess(FaceDetectorResult.NoFaceDetected)
        }
    }

    /**
     * Translating by -width and then scaling x by -1 turns x into width - x. For example, with a
     * width of 480, a face spanning 100 to 200 maps to 280 to 380. faceRect is changed in place
     * and also returned.
     */
    private fun invertXCoordinate(inputRect: RectF, faceRect: RectF): RectF {
        val matrix = Matrix().apply {
            preScale(-1f, 1f)
            preTranslate(
                -inputRect.width(),
                0f
            )
        }
        matrix.mapRect(faceRect)
        return faceRect
    }

    override fun close() {
        detector.close()
    }

    override fun isBusy(): Boolean = isBusyAtomic.get()

    override fun process(image: Image) {
        imageSubject.onNext(image)
    }

}
