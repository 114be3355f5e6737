/*
 * Wraps the current task state, which is idle by default, and adds a stream helper that yields
 * only the interactive tasks of active states.
 */
package app.orchestration

import app.orchestration.di.InteractiveTask
import app.orchestration.di.OrchestrationTask
import io.reactivex.rxjava3.core.Observable

data class OrchestrationState(
    val currentTaskState: CurrentTaskState = CurrentTaskState.Idle
)

/**
 * Idle states and non-interactive tasks are dropped rather than mapped to a value, so no item is
 * emitted for them.
 */
fun Observable<OrchestrationState>.observeInteractiveTasks(): Observable<InteractiveTask> = map { it.currentTaskState }
    .filter { it is CurrentTaskState.ActiveTask }
    .cast(CurrentTaskState.ActiveTask::class.java)
    .map { it.orchestrationTask }
    .filter { it is OrchestrationTask.Interactive }
    .cast(OrchestrationTask.Interactive::class.java)
    .map { it.interactiveTask }
