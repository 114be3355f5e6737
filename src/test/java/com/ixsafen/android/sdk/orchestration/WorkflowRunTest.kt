/*
 * Drives an orchestrated workflow run end to end under Robolectric. A bare caller activity starts
 * the SDK with the token and run id that the app's API returns, and the host activity is built
 * from the intent the client asked the caller to start. The private capture helper plays each
 * launched capture activity and feeds its result back to the host. The tests check that the host
 * finishes, that the server reports the run finished, and that the host's result reaches the
 * client's listener as a completion. A third test runs the poller alone with a TestScheduler and
 * trampoline schedulers, so a failed poll is seen to be skipped without real time passing.
 */
package com.ixsafen.android.sdk.orchestration

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import app.orchestration.CurrentTaskState
import app.orchestration.di.OrchestrationTask
import app.orchestration.di.TaskPoller
import app.workflow.CompleteTaskRequest
import app.workflow.WorkflowResponse
import app.workflow.WorkflowRunService
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity
import com.ixsafen.android.sdk.capture.upload.Captures
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.IxsafenFetcher
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.data.repository.remote.APIService
import com.telrotra.android.testing.AppTest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.util.concurrent.TimeUnit

/** A workflow run started through the SDK's API: the SDK polls the run, does its capture tasks one by one and ends with the run. */
class WorkflowRunTest : AppTest() {

    @Test
    fun sdkPollsTheWorkflowRunCompletesItsCaptureTasksAndAnswersTheCaller() {
        // The session is saved before ixsafenToken is called; its reply holds both the SDK token
        // and the workflow run id read next.
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn("workflow@telrotra.example"))
        val run = koin<APIService>().ixsafenToken().blockingGet()
        val token = run["token"].asString
        val runId = run["workflowRunId"].asString
        // A bare Activity plays the caller; under Robolectric startActivityForResult only records
        // the launch on its shadow, which the host is then built from.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val config = IxsafenConfig.builder(caller).withSDKToken(token).withOrchestrationConfig(OrchestrationConfig(runId)).build()
        IxsafenFactory.create(caller).client.startActivityForResult(caller, 1008, config)

        // The host runs with whatever the client put into the intent it asked the caller to start.
        val host = Robolectric.buildActivity(IxsafenActivity::class.java, shadowOf(caller).nextStartedActivityForResult.intent).setup().get()
        // settle gets 8000 here, where the screen depends on polling the run, and its default
        // where the next view follows a click.
        settle(8000) { host.findViewById<View>(R.id.identityCard) != null }
        host.findViewById<View>(R.id.identityCard)!!.performClick()
        settle { host.findViewById<ViewGroup>(R.id.countryList) != null } // an identity card: where was it issued?
        // The chosen country must reach the document capture's intent: CountryCode.IT under
        // capture_country, read from the intent that capture returns.
        host.findViewById<ViewGroup>(R.id.countryList)!!.children.first { (it as TextView).text == "Italy" }.performClick()
        assertEquals(CountryCode.IT, capture(host, "document").getSerializableExtra("capture_country"))
        // capture asserts the kind of each launch, so the order of these two calls is the order in
        // which the run's tasks must arrive.
        capture(host, "face")
        // The next line confirms the end against the server through the SDK's own API client with
        // the same token.
        settle(8000) { host.isFinishing } // the SDK polls the run until it is finished
        assertTrue(IxsafenFetcher(token).api(WorkflowRunService::class.java).getWorkflow(runId).blockingGet().finished)
        var completed = false // the caller hands the host's result to the SDK's client
        // handleActivityResult turns the host's result code and intent into one listener callback;
        // exiting or erroring fails at once, so only userCompleted can set completed.
        IxsafenFactory.create(caller).client.handleActivityResult(shadowOf(host).resultCode, shadowOf(host).resultIntent,
            object : Ixsafen.IxsafenResultListener {
                override fun userCompleted(captures: Captures) { completed = true }
                override fun userExited(exitCode: ExitCode) = throw AssertionError("exited")
                override fun onError(exception: IxsafenException) = throw exception
            })
        assertTrue(completed)
    }

    @Test
    fun aRunSentToTheBackgroundAndBackLaunchesEachCaptureOnce() {
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn("workflow-back@telrotra.example"))
        val run = koin<APIService>().ixsafenToken().blockingGet()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val config = IxsafenConfig.builder(caller).withSDKToken(run["token"].asString)
            .withOrchestrationConfig(OrchestrationConfig(run["workflowRunId"].asString)).build()
        IxsafenFactory.create(caller).client.startActivityForResult(caller, 1008, config)
        // The controller is kept so the same host can be taken through its lifecycle later.
        val controller = Robolectric.buildActivity(IxsafenActivity::class.java, shadowOf(caller).nextStartedActivityForResult.intent).setup()
        val host = controller.get()
        settle(8000) { host.findViewById<View>(R.id.identityCard) != null }
        controller.pause().stop().restart().start().resume() // to the background and back, the screen kept
        host.findViewById<View>(R.id.identityCard)!!.performClick()
        settle { host.findViewById<ViewGroup>(R.id.countryList) != null }
        host.findViewById<ViewGroup>(R.id.countryList)!!.children.first { (it as TextView).text == "Italy" }.performClick()
        // capture checks that each task is launched once, so a second launch after resuming would
        // leave a queued intent and fail there.
        capture(host, "document")
        capture(host, "face")
        settle(8000) { host.isFinishing }
    }

    @Test
    fun aFailedPollIsSkippedAndPollingGoesOn() {
        // Time moves only by advanceTimeBy on this scheduler, given as the timer; the UI and
        // computation schedulers are trampolines and run work inline.
        val timer = TestScheduler()
        var polls = 0
        val service = object : WorkflowRunService {
            override fun getWorkflow(workflowRunId: String): Single<WorkflowResponse> =
                if (polls++ == 0) Single.error(IOException("no network")) else Single.just(WorkflowResponse(workflowRunId, "approved", true, null))
            override fun completeWorkflowRun(workflowRunId: String, request: CompleteTaskRequest) = Completable.complete()
        }
        val schedulers = object : SchedulersProvider {
            override fun getUi() = Schedulers.trampoline()
            override fun getComputation() = Schedulers.trampoline()
            override fun getTimer() = timer
        }
        // observeTasks is fed a single Idle state; test() subscribes at once, so any task emitted
        // while time advances is recorded.
        val tasks = TaskPoller(service, OrchestrationConfig("wfr_1"), schedulers).observeTasks(Observable.just(CurrentTaskState.Idle)).test()
        timer.advanceTimeBy(4_000, TimeUnit.MILLISECONDS) // the first poll fails, the second finds the run finished
        // Exactly one value must arrive, so the failed poll emits no task and does not stop the
        // polling that yields Final.
        tasks.assertValue(OrchestrationTask.Final)
    }

    /** Waits until the SDK launches the capture of [kind] (after polling the run's task), runs it and hands its result back. */
    private fun capture(host: Activity, kind: String): Intent {
        // peekNext leaves the request queued so the next line can take it off.
        settle(8000) { shadowOf(host).peekNextStartedActivityForResult() != null }
        val request = shadowOf(host).nextStartedActivityForResult
        assertEquals(kind, request.intent.getStringExtra("capture_kind"))
        // With the request taken, the queue must be empty; a duplicate launch for the same task
        // would fail here.
        assertEquals(null, shadowOf(host).peekNextStartedActivityForResult()) // launched once
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, request.intent).setup().get()
        // The capture activity finishes itself; its result code and intent are then read from its
        // shadow.
        settle { capture.isFinishing }
        // receiveResult delivers the result to the host as onActivityResult would, and idling the
        // main looper runs what the host posts in reply before the next step.
        shadowOf(host).receiveResult(request.intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        return request.intent
    }
}
