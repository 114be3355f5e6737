/*
 * Splits activity capture results by their runtime type into two branches and merges them back
 * into one Unit stream. Photo results read the current orchestration state once and submit the
 * upload id against its interactive task; video results only trigger navigation.
 */
package app.document.di

import app.navigation.Router
import app.orchestration.OrchestrationState
import app.orchestration.CaptureEvent
import app.orchestration.observeInteractiveTasks
import app.orchestration.di.InteractiveTask
import app.orchestration.di.SubmitTaskCompletionUseCase
import app.orchestration.ui.LivenessConfirmationScreen
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import upload.UploadRequest

/**
 * Handles face upload capture results: a captured photo completes the current
 * interactive task through the [SubmitTaskCompletionUseCase], a captured video
 * opens the liveness confirmation screen.
 */
internal class FaceUploadCaptureHandler(
    private val submitTaskCompletionUseCase: SubmitTaskCompletionUseCase,
    private val router: Router,
) {

    /**
     * Results that are neither a face photo nor a face video are filtered out of both branches and
     * dropped.
     */
    fun handleUiEvents(
        uiEvent: Observable<CaptureEvent.OnActivityResult>,
        stateSubject: Observable<OrchestrationState>,
    ): Observable<Unit> {
        val captureResults = uiEvent.map { it.captureResult }
        return Observable.merge(
            captureResults
                .filter { it is UploadRequest.FaceUploadPhoto }
                .cast(UploadRequest.FaceUploadPhoto::class.java)
                .compose(facePhotoTransformer(stateSubject)),
            captureResults
                .filter { it is UploadRequest.FaceUploadVideo }
                .cast(UploadRequest.FaceUploadVideo::class.java)
                .compose(faceVideoTransformer()),
        )
    }

    /**
     * switchMap means a newer photo disposes any submission still running for an earlier one.
     * take(1) reads a single state snapshot, so later state changes never resubmit the same photo.
     * Each interactive task emitted from that snapshot gets its own completion call.
     */
    private fun facePhotoTransformer(
        stateSubject: Observable<OrchestrationState>,
    ): ObservableTransformer<UploadRequest.FaceUploadPhoto, Unit> =
        ObservableTransformer { upstream ->
            upstream.switchMap { photo ->
                stateSubject
                    .take(1)
                    .observeInteractiveTasks()
                    .flatMap { interactiveTask: InteractiveTask ->
                        submitTaskCompletionUseCase.execute(interactiveTask, photo.uploadId)
                            .andThen(Observable.just(Unit))
                    }
            }
        }

    /**
     * Navigation happens as a side effect, and ignoreElements means this branch emits no Unit
     * values, only completion or error.
     */
    private fun faceVideoTransformer(): ObservableTransformer<UploadRequest.FaceUploadVideo, Unit> =
        ObservableTransformer { upstream ->
            upstream
                .doOnNext { event ->
                    router.navigateTo(
                        LivenessConfirmationScreen(
                            event.videoPath,
                            event.livenessChallenges
                        )
                    )
                }
                .ignoreElements()
                .toObservable()
        }
}
