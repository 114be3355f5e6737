/*
 * Classifies the workflow run's current step, which decides whether TaskPoller keeps polling or
 * stops.
 */
package app.orchestration.di

sealed interface OrchestrationTask {
    object Async : OrchestrationTask

    object Final : OrchestrationTask

    object Sync : OrchestrationTask

    data class Interactive(val interactiveTask: InteractiveTask) : OrchestrationTask

    class UnknownTask : OrchestrationTask
}
