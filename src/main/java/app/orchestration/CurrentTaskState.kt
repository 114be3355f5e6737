/*
 * Holds either no task or exactly one active orchestration task.
 */
package app.orchestration

import app.orchestration.di.OrchestrationTask

sealed class CurrentTaskState {
    object Idle : CurrentTaskState()
    data class ActiveTask(val orchestrationTask: OrchestrationTask) : CurrentTaskState()
}
