package app.workflow

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** A workflow run as the backend reports it: finished, or waiting on its current task. */
data class WorkflowResponse(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: String?,
    @SerializedName("finished") val finished: Boolean,
    @SerializedName("task") val task: Task?
) {
    /** task_def_id names the kind of task (upload_document, upload_face_photo, upload_face_video, ...). */
    data class Task(
        @SerializedName("id") val id: String,
        @SerializedName("task_def_id") val taskDefId: String,
        @SerializedName("config") val config: JsonObject?
    )
}
