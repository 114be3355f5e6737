package app.workflow

import com.google.gson.annotations.SerializedName

/** Completes the run's current task with the uploads that it asked for. */
data class CompleteTaskRequest(
    @SerializedName("task_id") val taskId: String,
    @SerializedName("data") val uploads: List<UploadReference>
) {
    data class UploadReference(@SerializedName("id") val uploadId: String)
}
