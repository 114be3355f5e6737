package com.ixsafen.android.sdk.orchestration

import android.app.Activity
import android.os.Looper
import android.view.View
import app.workflow.WorkflowRunService
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity
import com.ixsafen.api.client.IxsafenFetcher
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.data.repository.remote.APIService
import com.telrotra.android.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A workflow run started through the SDK's API: the SDK polls the run and does its capture tasks one by one. */
class WorkflowRunTest : AppTest() {

    @Test
    fun sdkPollsTheWorkflowRunAndCompletesItsCaptureTasks() {
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn("workflow@telrotra.example"))
        val run = koin<APIService>().ixsafenToken().blockingGet()
        val token = run["token"].asString
        val runId = run["workflowRunId"].asString
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val config = IxsafenConfig.builder(caller).withSDKToken(token).withOrchestrationConfig(OrchestrationConfig(runId)).build()
        IxsafenFactory.create(caller).client.startActivityForResult(caller, 1008, config)

        val host = Robolectric.buildActivity(IxsafenActivity::class.java, shadowOf(caller).nextStartedActivityForResult.intent).setup().get()
        settle(8000) { host.findViewById<View>(R.id.passport) != null }
        host.findViewById<View>(R.id.passport)!!.performClick()
        capture(host, "document")
        capture(host, "face")
        val service = IxsafenFetcher(token).api(WorkflowRunService::class.java)
        settle(8000) { service.getWorkflow(runId).blockingGet().finished }
        assertTrue(service.getWorkflow(runId).blockingGet().finished)
    }

    /** Waits until the SDK launches the capture of [kind] (after polling the run's task), runs it and hands its result back. */
    private fun capture(host: Activity, kind: String) {
        var started: android.content.Intent? = null
        settle(8000) { shadowOf(host).peekNextStartedActivityForResult()?.also { started = it.intent } != null }
        val request = shadowOf(host).nextStartedActivityForResult
        assertEquals(kind, request.intent.getStringExtra("capture_kind"))
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, request.intent).setup().get()
        settle { capture.isFinishing }
        shadowOf(host).receiveResult(request.intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
