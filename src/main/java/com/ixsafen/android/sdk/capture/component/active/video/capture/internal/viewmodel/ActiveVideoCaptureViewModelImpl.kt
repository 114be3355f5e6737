/*
 * Turns face-detector results into feedback for active video capture. Each detected face is mapped
 * into preview coordinates and republished through detectedFace. It is then classified against an
 * oval built from the preview size, and each change of class either restarts the no-face timer or
 * emits a hint. The timer's own feedback is merged into the same output stream. initialize starts
 * the flow; onStop only cancels the timer, while onDestroy also drops the subscription and closes
 * the detector.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetector
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorResult.FaceDetected
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.OvalRect
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

internal class ActiveVideoCaptureViewModelImpl(
    private val faceDetector: FaceDetector,
    private val faceAlignmentTimer: FaceAlignmentTimer,
    private val toPreviewCoordinatesTransformer: ToPreviewCoordinatesTransformer,
    private val toFaceAlignmentMapper: ToFaceAlignmentMapper,
    private val ovalRect: OvalRect,
) : ActiveVideoCaptureViewModel {

    private val compositeDisposable = CompositeDisposable()

    private val faceAlignmentFeedbackSubject: PublishSubject<FaceAlignmentFeedback> =
        PublishSubject.create()
    /**
     * This stream has two sources, the hints pushed by handleFaceAlignment and the timer feedback;
     * hide stops callers from pushing values into the subject.
     */
    override val faceAlignmentFeedback: Observable<FaceAlignmentFeedback> =
        faceAlignmentFeedbackSubject.hide().mergeWith(faceAlignmentTimer.feedbackObservable)

    private val detectedFaceSubject: PublishSubject<FaceDetected> =
        PublishSubject.create()
    override val detectedFace: Observable<FaceDetected> =
        detectedFaceSubject.hide()

    /**
     * The timer starts before the subscription, so the countdown is already running if no face
     * ever arrives.
     */
    override fun initialize(previewRect: IxsafenRectF) {
        faceAlignmentTimer.startFaceDetectionTimer()
        observeFaceDetector(previewRect)
    }

    /**
     * clear disposes the detector subscription but keeps the composite usable for a later add.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        faceDetector.close()
    }

    override fun onStop() {
        faceAlignmentTimer.cancelFaceDetectionTimer()
    }

    /**
     * Transforms the coordinates of a detected face based on the preview camera size.
     *
     * @param previewRect The rectangle of the camera preview.
     * @return A [FaceDetected] object representing a detected face, with coordinates adjusted relative to the preview camera size.
     */
    private fun FaceDetected.getTransformedFaceDetected(
        previewRect: IxsafenRectF
    ): FaceDetected {
        return copy(
            faceRect = toPreviewCoordinatesTransformer.transform(
                viewFinderRect,
                faceRect,
                previewRect
            )
        )
    }

    /**
     * Handles the result of a face alignment computation.
     *
     * @param faceAlignmentFeedback A [FaceAlignment] object representing the result of a face alignment computation.
     */
    private fun handleFaceAlignment(faceAlignmentFeedback: FaceAlignment) {
        // Every new alignment class stops the running timer first, and only the not-in-frame case
        // starts it again, so that countdown restarts from zero rather than resuming.
        faceAlignmentTimer.cancelFaceDetectionTimer()

        when (faceAlignmentFeedback) {
            FaceCenterIsNotInFrame -> faceAlignmentTimer.startFaceDetectionTimer()
            FaceCenterIsInFrame.FaceIsAligned -> {
                faceAlignmentFeedbackSubject.onNext(FaceAlignmentFeedback.HIDE)
            }
            FaceCenterIsInFrame.FaceIsTooBig -> {
                faceAlignmentFeedbackSubject.onNext(FaceAlignmentFeedback.MOVE_BACK)
            }
            FaceCenterIsInFrame.FaceIsTooSmall -> {
                faceAlignmentFeedbackSubject.onNext(FaceAlignmentFeedback.MOVE_CLOSER)
            }
        }
    }

    private fun observeFaceDetector(previewRect: IxsafenRectF) {
        // The oval is computed once per initialize call from the preview width and height, then
        // reused for every face.
        val oval = ovalRect.get(previewRect.width(), previewRect.height())

        // Non-face results are dropped before any mapping. Because of distinctUntilChanged, a face
        // that stays in one class reaches handleFaceAlignment once, so TooSmall, TooSmall, Aligned
        // gives two calls.
        compositeDisposable.add(
            faceDetector
                .resultObservable
                .filter { it is FaceDetectorResult.FaceDetected }
                .cast(FaceDetectorResult.FaceDetected::class.java)
                .map { it.getTransformedFaceDetected(previewRect) }
                .doOnNext { detectedFaceSubject.onNext(it) }
                .map { face ->
                    toFaceAlignmentMapper.map(
                        oval,
                        face.faceRect,
                        face.headAngleY
                    )
                }
                .distinctUntilChanged()
                .subscribe(::handleFaceAlignment)
        )
    }

    /**
     * These are millisecond timings read by FaceAlignmentTimer: 100 ms ticks, HIDE from 500 ms,
     * NO_FACE_DETECTED from 3000 ms and TIMEOUT at 10000 ms.
     */
    companion object {
        const val UNIT_SECOND = 1000L
        const val TIMER_LIMIT_MILLISECONDS = 10 * UNIT_SECOND
        const val TIMER_PERIOD_MILLISECONDS = 100L
        const val TIMER_NO_FACE_DETECTED_FEEDBACK_MILLISECONDS = 3 * UNIT_SECOND
        const val TIMER_FEEDBACK_VISIBLE_MILLISECONDS = UNIT_SECOND / 2
    }
}
