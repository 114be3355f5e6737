package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ActiveVideoCaptureViewModelImpl.Companion.TIMER_FEEDBACK_VISIBLE_MILLISECONDS
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ActiveVideoCaptureViewModelImpl.Companion.TIMER_LIMIT_MILLISECONDS
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ActiveVideoCaptureViewModelImpl.Companion.TIMER_NO_FACE_DETECTED_FEEDBACK_MILLISECONDS
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ActiveVideoCaptureViewModelImpl.Companion.TIMER_PERIOD_MILLISECONDS
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ActiveVideoCaptureViewModelImpl.Companion.UNIT_SECOND
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * [FaceAlignmentTimer] class is responsible for measuring the time elapsed while no face is
 * detected inside the frame. It emits appropriate feedback depending on how long that time is.
 */
internal class FaceAlignmentTimer(schedulersProvider: SchedulersProvider) {

    private val faceAlignmentFeedbackSubject: PublishSubject<FaceAlignmentFeedback> =
        PublishSubject.create()
    /**
     * Ticks past a threshold keep emitting the same feedback. distinctUntilChanged collapses
     * consecutive repeats, so each stage yields one emission rather than one per 100 ms tick.
     */
    val feedbackObservable: Observable<FaceAlignmentFeedback> =
        faceAlignmentFeedbackSubject.hide().distinctUntilChanged()

    private val faceAlignmentTimerDisposable = CompositeDisposable()

    /**
     * Tick index n maps to n * 100 ms elapsed. Ticks run on the provider's timer scheduler until
     * 11 s after subscription.
     */
    private val timer: Observable<Long> =
        Observable.interval(
            TIMER_PERIOD_MILLISECONDS,
            TimeUnit.MILLISECONDS,
            schedulersProvider.getTimer()
        )
            // One extra second so that the timeout tick is emitted before the timer completes.
            .take(TIMER_LIMIT_MILLISECONDS + UNIT_SECOND, TimeUnit.MILLISECONDS)
            .doOnNext { handleFaceAlignmentTimer(it * TIMER_PERIOD_MILLISECONDS) }

    /**
     * Each call adds an independent subscription that counts from index 0.
     * cancelFaceDetectionTimer disposes all of them.
     */
    fun startFaceDetectionTimer() {
        faceAlignmentTimerDisposable.add(timer.subscribe())
    }

    fun cancelFaceDetectionTimer() {
        faceAlignmentTimerDisposable.clear()
    }

    /**
     * Handles the timer emissions and provides appropriate feedback.
     *
     * @param elapsedTime The elapsed time in milliseconds.
     */
    private fun handleFaceAlignmentTimer(elapsedTime: Long) {
        // Checked from the largest threshold down so the latest stage wins. Elapsed 0 to 400 ms
        // emits nothing, 500 ms emits HIDE, 3000 ms emits NO_FACE_DETECTED, and 10000 ms emits
        // TIMEOUT.
        when {
            elapsedTime >= TIMER_LIMIT_MILLISECONDS -> {
                faceAlignmentFeedbackSubject.onNext(FaceAlignmentFeedback.TIMEOUT)
            }
            elapsedTime >= TIMER_NO_FACE_DETECTED_FEEDBACK_MILLISECONDS -> {
                faceAlignmentFeedbackSubject.onNext(FaceAlignmentFeedback.NO_FACE_DETECTED)
            }
            elapsedTime >= TIMER_FEEDBACK_VISIBLE_MILLISECONDS -> {
                faceAlignmentFeedbackSubject.onNext(FaceAlignmentFeedback.HIDE)
            }
        }
    }
}
