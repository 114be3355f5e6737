/*
 * Reports a finished interactive task by completing the configured workflow run with the task id
 * and references to the uploaded files. Both public methods build the same request and return the
 * service's Completable unsubscribed, so nothing is sent until the caller subscribes.
 */
package app.orchestration.di

import app.workflow.CompleteTaskRequest
import app.workflow.CompleteTaskRequest.UploadReference
import app.workflow.WorkflowRunService
import com.ixsafen.android.sdk.orchestration.OrchestrationConfig
import io.reactivex.rxjava3.core.Completable

internal class SubmitTaskCompletionUseCase(
    private val workflowApi: WorkflowRunService,
    private val orchestrationConfig: OrchestrationConfig,
) {
    fun execute(task: InteractiveTask, uploadId: String): Completable =
        submitCompletion(task, listOf(UploadReference(uploadId)))

    /**
     * An empty list still sends a request, with no upload references.
     */
    fun executeAll(task: InteractiveTask, uploadIds: List<String>): Completable =
        submitCompletion(task, uploadIds.map { UploadReference(it) })

    private fun submitCompletion(
        task: InteractiveTask,
        uploads: List<UploadReference>
    ) = workflowApi.completeWorkflowRun(
        orchestrationConfig.workflowRunId,
        CompleteTaskRequest(task.id, uploads)
    )
}
