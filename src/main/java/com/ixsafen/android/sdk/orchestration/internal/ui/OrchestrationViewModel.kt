/*
 * Drives a polled orchestration run and turns its tasks into UI state and one-off navigation
 * events. The poller reads the current task state from stateSubject, and the tasks it emits are
 * written back into stateSubject. State and polling therefore form a loop, which stays idle until
 * a Dismissed UI event starts it and a Cancelled event stops it. Callers feed CaptureEvents in
 * through sendUiEvent, and these are routed to the document, activity-result and fragment-result
 * processors. Those processors either push navigation events or reset the state to Idle. Every
 * subscription is built in init and lives until close.
 */
package com.ixsafen.android.sdk.orchestration.internal.ui

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.utils.plusAssign
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.orchestration.CaptureEvent
import app.orchestration.CurrentTaskState
import app.orchestration.FlowTask
import app.orchestration.OrchestrationState
import app.orchestration.observeInteractiveTasks
import app.document.di.DocumentCaptureFlowProcessor
import app.document.di.FaceUploadCaptureHandler
import app.document.di.LivenessConfirmationInteractor
import app.orchestration.di.InteractiveTask
import app.orchestration.di.OrchestrationTask
import app.orchestration.di.TaskPoller

/**
 * Nothing here disposes its subscriptions except close, so the owner must call close to stop
 * polling and the processor chains.
 */
internal class OrchestrationViewModel(
    orchestrationPoller: TaskPoller,
    schedulersProvider: SchedulersProvider,
    onActivityResultEventProcessor: FaceUploadCaptureHandler,
    onFragmentResultEventProcessor: LivenessConfirmationInteractor,
    displayDocumentCaptureFlowProcessor: DocumentCaptureFlowProcessor
) : AutoCloseable {

    private val disposables = CompositeDisposable()

    /**
     * Keeps the latest state and replays it to each new subscriber, starting from a default
     * OrchestrationState. It is both the poller's input and the sink for its output.
     */
    private val stateSubject = BehaviorSubject.createDefault(OrchestrationState())
    private val orchestrationPollerObservable: Observable<OrchestrationTask>
    private val stateObservable: Observable<OrchestrationState>

    private val uiEventsSubject: PublishSubject<CaptureEvent> = PublishSubject.create()

    private val oneOffUiEventsSubject: PublishSubject<FlowTask> = PublishSubject.create()
    /**
     * Serialized because this sink is written both by the ui-thread observers here and by the
     * fragment-result interactor, which is handed it in bindEvents.
     */
    private val serializedOneOffUiEvents = oneOffUiEventsSubject.toSerialized()
    /**
     * Read-only view of the one-off events, so callers cannot cast it back to a subject and emit
     * into it.
     */
    private val hiddenOneOffUiEvents: Observable<FlowTask>

    private val oneOffUiEventsObservable: Observable<FlowTask>

    init {
        val currentTaskState = stateSubject.map(OrchestrationState::currentTaskState).hide()

        // share lets a single poller subscription feed both the one-off events and the state
        // updates, instead of each downstream subscribing to the poller separately.
        orchestrationPollerObservable = orchestrationPoller.observeTasks(currentTaskState)
            .compose(restartOnDismissed())
            .share()

        val interactiveTasks = orchestrationPollerObservable
            .filter { it is OrchestrationTask.Interactive }
            .cast(OrchestrationTask.Interactive::class.java)

        oneOffUiEventsObservable = interactiveTasks
            .map(::toFlowTask)

        stateObservable = orchestrationPollerObservable
            .map(::toOrchestrationState)

        val pollDisposable = oneOffUiEventsObservable
            .subscribeOn(schedulersProvider.computation)
            .observeOn(schedulersProvider.ui)
            .subscribe { serializedOneOffUiEvents.onNext(it) }

        disposables += pollDisposable

        // Each polled task replaces the state, and that state becomes the poller's next
        // currentTaskState input.
        val stateDisposable = stateObservable
            .subscribeOn(schedulersProvider.computation)
            .observeOn(schedulersProvider.ui)
            .subscribe { stateSubject.onNext(it) }

        disposables += stateDisposable

        val uploadDocumentTasks = stateSubject.observeInteractiveTasks()
            .filter { it is InteractiveTask.UploadDocument }
            .cast(InteractiveTask.UploadDocument::class.java)

        val uploadDisposable = uploadDocumentTasks
            .distinctUntilChanged()
            .switchMap { uploadDocumentTask ->
                displayDocumentCaptureFlowProcessor.process(
                    uploadDocumentTask,
                    uiEventsSubject.hide().filter { it is CaptureEvent }.cast(CaptureEvent::class.java)
                )
            }
            .subscribeOn(schedulersProvider.computation)
            .observeOn(schedulersProvider.ui)
            .subscribe(::handleDocumentCaptureFlowProcessorOutcome, this::logOutcomeError)

        disposables += uploadDisposable

        val activityResultEvents = uiEventsSubject.hide()
            .filter { it is CaptureEvent.OnActivityResult }
            .cast(CaptureEvent.OnActivityResult::class.java)

        val activityResultEventTasks = onActivityResultEventProcessor.handleUiEvents(
            activityResultEvents,
            stateSubject.hide(),
        )

        val fragmentResultEvents = uiEventsSubject.hide()
            .filter { it is CaptureEvent.FragmentResult }
            .cast(CaptureEvent.FragmentResult::class.java)

        val fragmentResultEventTasks = onFragmentResultEventProcessor.bindEvents(
            serializedOneOffUiEvents,
            fragmentResultEvents,
            stateSubject.hide()
        )

        // Every item from either processor resets the state to Idle. Errors are only logged.
        val resultDisposable = activityResultEventTasks
            .mergeWith(fragmentResultEventTasks)
            .subscribeOn(schedulersProvider.computation)
            .observeOn(schedulersProvider.ui)
            .subscribe(
                Functions.actionConsumer(this::backToIdleState),
                ::logTaskCompletionError
            )

        disposables += resultDisposable

        hiddenOneOffUiEvents = oneOffUiEventsSubject.hide()
    }

    fun oneOffUiEvents(): Observable<FlowTask> = hiddenOneOffUiEvents

    /** Emits once, when the polled run is finished (its task is Final). */
    fun runFinished(): Observable<OrchestrationState> =
        stateSubject.filter { it.currentTaskState == CurrentTaskState.ActiveTask(OrchestrationTask.Final) }.take(1)

    /**
     * uiEventsSubject is a plain PublishSubject, so calls from different threads must not overlap.
     * An event of a type with no current subscriber is dropped.
     */
    fun sendUiEvent(uiEvent: CaptureEvent) {
        uiEventsSubject.onNext(uiEvent)
    }

    /**
     * After dispose the subjects remain, but nothing upstream feeds them any longer.
     */
    override fun close() = disposables.dispose()

    /**
     * Each interactive kind maps to a fixed FlowTask, and Document, UploadDocument and Unknown all
     * map to Cancelled. Upload tasks also reach the document processor through the state chain in
     * init.
     */
    private fun toFlowTask(task: OrchestrationTask.Interactive): FlowTask = when (task.interactiveTask) {
        is InteractiveTask.Selfie -> FlowTask.Pending
        is InteractiveTask.Video -> FlowTask.Finished
        is InteractiveTask.Document -> FlowTask.Cancelled
        is InteractiveTask.UploadDocument -> FlowTask.Cancelled
        is InteractiveTask.Unknown -> FlowTask.Cancelled
    }

    /**
     * Only currentTaskState is set here; the other fields take the constructor's defaults.
     */
    private fun toOrchestrationState(task: OrchestrationTask): OrchestrationState = OrchestrationState(
        currentTaskState = CurrentTaskState.ActiveTask(task)
    )

    // Starts the upstream on every Dismissed event and stops it on the next Cancelled event.
    private fun <T : Any> restartOnDismissed() = ObservableTransformer<T, T> { switchOnDismissed(it) }

    /**
     * Example: a Dismissed event subscribes the poller and it emits tasks. A Cancelled event
     * completes that inner stream, and nothing is polled until the next Dismissed. A second
     * Dismissed that arrives while polling is running disposes the current subscription and starts
     * a fresh one.
     */
    private fun <T : Any> switchOnDismissed(
        obs: Observable<T>
    ): Observable<T> = uiEventsSubject.filter { it is CaptureEvent.Dismissed }
        .cast(CaptureEvent.Dismissed::class.java)
        .switchMap { untilCancelled(obs, it) }

    private fun <T : Any> untilCancelled(
        obs: Observable<T>,
        @Suppress("UNUSED_PARAMETER") dismissed: CaptureEvent.Dismissed
    ): Observable<T> = obs.takeUntil(
        uiEventsSubject.filter { it is CaptureEvent.Cancelled }.cast(CaptureEvent.Cancelled::class.java)
    )

    /**
     * Pushing Idle also reaches the poller, because the poller reads currentTaskState from this
     * subject.
     */
    private fun backToIdleState() {
        stateSubject.onNext(OrchestrationState(CurrentTaskState.Idle))
    }

    /**
     * A Completed outcome becomes a one-off navigation event carrying the document details. A
     * Reset outcome returns the state to Idle.
     */
    private fun handleDocumentCaptureFlowProcessorOutcome(outcome: DocumentCaptureFlowProcessor.Outcome) {
        when (outcome) {
            is DocumentCaptureFlowProcessor.Outcome.Completed -> {
                val countryCode = outcome.countryCode
                val documentType = outcome.documentType
                val docSide = outcome.docSide
                val documentFormat = outcome.documentFormat
                serializedOneOffUiEvents.onNext(
                    FlowTask.NavigateToDocumentFlow(
                        documentType,
                        countryCode,
                        docSide,
                        documentFormat
                    )
                )
            }
            DocumentCaptureFlowProcessor.Outcome.Reset -> backToIdleState()
        }
    }

    private fun logOutcomeError(t: Throwable) {
        Timber.e("Error during handling document processor outcome", t)
    }

    private fun logTaskCompletionError(t: Throwable) {
        Timber.e("Error during submitting task completion", t)
    }
}
