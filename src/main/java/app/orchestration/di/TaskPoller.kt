/*
 * Polls the workflow run and emits the step it is on, driven by the caller's current-task state.
 * observeTasks restarts on each distinct state through switchMap, which disposes the previous
 * poller. Idle and every active task except Final and Interactive start a 2-second poll, while
 * Final and Interactive stop fetching until a different state arrives. Each poll fetches the run,
 * maps it to an OrchestrationTask and emits only changes.
 */
package app.orchestration.di

import android.util.Log
import app.orchestration.CurrentTaskState
import app.workflow.WorkflowResponse
import app.workflow.WorkflowRunService
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.orchestration.OrchestrationConfig
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

internal class TaskPoller(
    private val workflowService: WorkflowRunService,
    private val orchestrationConfig: OrchestrationConfig,
    private val schedulersProvider: SchedulersProvider,
) {
    /**
     * Equal consecutive states are dropped, so they do not restart the poller and reset its
     * 2-second delay.
     */
    fun observeTasks(currentTaskStateObservable: Observable<CurrentTaskState>): Observable<OrchestrationTask> =
        currentTaskStateObservable.distinctUntilChanged()
            .switchMap { currentTaskState ->
                when (currentTaskState) {
                    CurrentTaskState.Idle -> createPoller()
                    is CurrentTaskState.ActiveTask -> pollForState(currentTaskState)
                }
            }

    private fun pollForState(currentTaskState: CurrentTaskState.ActiveTask): Observable<OrchestrationTask> {
        val task = currentTaskState.orchestrationTask
        return when (task) {
            OrchestrationTask.Async -> createPoller()
            // An empty stream means no requests are made until observeTasks receives a different
            // state.
            OrchestrationTask.Final -> Observable.empty()
            is OrchestrationTask.Interactive -> Observable.empty()
            OrchestrationTask.Sync -> createPoller()
            is OrchestrationTask.UnknownTask -> createPoller()
        }
    }

    /**
     * The first request goes out after 2,000 ms, then every 2,000 ms. A failed request is logged and
     * skipped, and polling continues. Only changed tasks are emitted.
     */
    private fun createPoller(): Observable<OrchestrationTask> =
        Observable.interval(polling_interval_millis, TimeUnit.MILLISECONDS, schedulersProvider.timer)
            .flatMapMaybe {
                // Failures are caught per tick inside flatMapMaybe and become an empty Maybe, so
                // one failed request does not end the interval.
                workflowService.getWorkflow(orchestrationConfig.workflowRunId)
                    .toMaybe()
                    .doOnError { error -> Log.e("OrchestrationPoller", "Failure during polling", error) }
                    .onErrorComplete()
            }
            .map { workflow ->
                workflow.toOrchestrationTask()
            }
            .onErrorResumeNext { error ->
                Log.e("OrchestrationPoller", "Failure during polling", error)
                // This is reached only for errors after the fetch, such as in mapping; resuming
                // with empty completes this poller, and no new one starts until the state changes.
                Observable.empty()
            }
            .distinctUntilChanged()

    /**
     * A finished run is Final; a run with no task yet is still working (Async); upload tasks are
     * interactive, any other task is unknown to this SDK.
     */
    private fun WorkflowResponse.toOrchestrationTask(): OrchestrationTask {
        // For example, no task with finished true gives Final, and no task with finished false
        // gives Async.
        val task = task ?: return if (finished) OrchestrationTask.Final else OrchestrationTask.Async
        // For example, an unlisted taskDefId "upload_extra" starts with "upload_" and becomes
        // Interactive(Unknown), which stops polling; "review" becomes UnknownTask, which keeps
        // polling.
        return when (task.taskDefId) {
            "upload_document" -> OrchestrationTask.Interactive(InteractiveTask.UploadDocument(task.id))
            "upload_document_photo" -> OrchestrationTask.Interactive(InteractiveTask.Document(task.id))
            "upload_face_photo" -> OrchestrationTask.Interactive(InteractiveTask.Selfie(task.id))
            "upload_face_video" -> OrchestrationTask.Interactive(InteractiveTask.Video(task.id))
            else -> if (task.taskDefId.startsWith("upload_")) OrchestrationTask.Interactive(InteractiveTask.Unknown(task.id))
            else OrchestrationTask.UnknownTask()
        }
    }

    private companion object {
        /**
         * Used both as the initial delay and as the period of Observable.interval.
         */
        const val polling_interval_millis = 2_000L
    }
}
