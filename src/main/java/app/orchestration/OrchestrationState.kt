package app.orchestration

/**
 * Defaults to Idle, so a freshly built state carries no task.
 */
data class OrchestrationState(
    val currentTaskState: CurrentTaskState = CurrentTaskState.Idle
)
