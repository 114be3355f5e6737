/*
 * Turns liveness confirmation results from the fragment into navigation and workflow task
 * submission. bindEvents keeps only liveness results and passes each to handleResult through
 * switchMap, so a newer result disposes the work still running for an earlier one. For an uploaded
 * video it reads the orchestration state once, and for each interactive task
 * observeInteractiveTasks yields it closes the screen, then submits the clip's upload id as that
 * task's completion. Exit closes the screen and emits Finished to the one-off observer, and error
 * results emit nothing.
 */
package app.document.di

import app.navigation.Router
import app.orchestration.FlowTask
import app.orchestration.OrchestrationState
import app.orchestration.CaptureEvent
import app.orchestration.observeInteractiveTasks
import app.orchestration.di.InteractiveTask
import app.orchestration.di.SubmitTaskCompletionUseCase
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class LivenessConfirmationInteractor(
    private val submitTaskCompletionUseCase: SubmitTaskCompletionUseCase,
    private val router: Router,
) {
    // Propagates the liveness uploaded clip id to the backend
    fun bindEvents(
        oneOffUIEventObserver: Observer<FlowTask>,
        onFragmentResult: Observable<CaptureEvent.FragmentResult>,
        state: Observable<OrchestrationState>,
    ): Observable<Unit> = onFragmentResult
        .ofType(CaptureEvent.FragmentResult.LivenessConfirmationFragmentResult::class.java)
        .map { it.result }
        .switchMap { handleResult(state, oneOffUIEventObserver, it) }

    private fun handleResult(
        state: Observable<OrchestrationState>,
        oneOffUIEventObserver: Observer<FlowTask>,
        result: LivenessConfirmationFragment.LivenessConfirmationResult,
    ): Observable<Unit> {
        // The when is exhaustive over the result type; the certificate and token errors map to
        // empty streams, so they emit nothing and the outer stream stays open.
        return when (result) {
            is LivenessConfirmationFragment.LivenessConfirmationResult.VideoUploadedSuccessfully -> handleVideoUploadedSuccessfully(state, result)
            // fromCallable defers the exit until switchMap subscribes, and the converted
            // Completable completes without emitting a Unit.
            LivenessConfirmationFragment.LivenessConfirmationResult.Exit -> Completable.fromCallable {
                exitAndNavigate(oneOffUIEventObserver)
            }.toObservable()
            is LivenessConfirmationFragment.LivenessConfirmationResult.OnError.OnInvalidCertificate -> Observable.empty()
            is LivenessConfirmationFragment.LivenessConfirmationResult.OnError.OnTokenExpired -> Observable.empty()
        }
    }

    /**
     * take(1) uses only the state current when the result arrives, so later state changes cannot
     * submit the same clip again.
     */
    private fun handleVideoUploadedSuccessfully(
        state: Observable<OrchestrationState>,
        videoUploadedSuccessfully: LivenessConfirmationFragment.LivenessConfirmationResult.VideoUploadedSuccessfully,
    ): Observable<Unit> = state.take(1)
        .observeInteractiveTasks()
        .flatMap {
            submitInteractiveTask(videoUploadedSuccessfully, it)
        }

    private fun submitInteractiveTask(
        videoUploadedSuccessfully: LivenessConfirmationFragment.LivenessConfirmationResult.VideoUploadedSuccessfully,
        interactiveTask: InteractiveTask,
    ): Observable<Unit> {
        // The screen is closed before the request starts, so navigation does not wait on the
        // network.
        return Completable.fromAction { exitCurrentScreen() }
            .andThen(submitTaskCompletionUseCase.execute(interactiveTask, videoUploadedSuccessfully.uploadResult.id))
            .onErrorComplete { throwable ->
                Timber.e("Error during submitting task completion", throwable)
                // Returning true turns every submission error into completion, so the caller still
                // gets one Unit and the bindEvents stream is not ended by a failed request.
                true
            }
            .andThen(Observable.just(Unit))
    }

    private fun exitAndNavigate(oneOffUIEventObserver: Observer<FlowTask>) {
        exitCurrentScreen()
        // Finished is sent only after the screen exit has been requested.
        oneOffUIEventObserver.onNext(FlowTask.Finished)
    }

    private fun exitCurrentScreen() {
        router.exitCurrentScreen()
    }
}
