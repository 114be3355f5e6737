package app.workflow

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The identity backend's workflow runs: read a run (with its current task), complete the current task. */
interface WorkflowRunService {

    @GET("v4/workflow_runs/{workflow_run_id}")
    fun getWorkflow(@Path("workflow_run_id") workflowRunId: String): Single<WorkflowResponse>

    @POST("v4/workflow_runs/{workflow_run_id}/complete")
    fun completeWorkflowRun(
        @Path("workflow_run_id") workflowRunId: String,
        @Body request: CompleteTaskRequest
    ): Completable
}
