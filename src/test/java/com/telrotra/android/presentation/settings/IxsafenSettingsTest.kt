/*
 * Checks the identity-check flow built on the Ixsafen capture SDK. Each test signs a rider in and
 * reaches the SDK host activity either from SettingsActivity.getIxsafenToken or from the hub's
 * pre-ride dialog. runHost and runCapture then drive the host: each capture step starts
 * CaptureActivity for a result, that screen runs until it finishes, and its result is handed back
 * to the host with receiveResult. The host's final result goes to IxsafenManager.resolveResult or
 * back to the hub, where a listener or the pay button shows the outcome. idle() drains the main
 * looper between steps because clicks post their work.
 */
package com.telrotra.android.presentation.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.ui.options.stepbuilder.DocumentCaptureStepBuilder
import com.ixsafen.android.sdk.capture.upload.Captures
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.telrotra.android.core.data.entity.payment.group.PreRideResponse
import com.telrotra.android.core.data.repository.remote.APIService
import com.telrotra.android.core.common.helpers.ixsafen.IxsafenManager
import com.telrotra.android.core.common.paymentDialog.BottomPaymentDialog
import com.telrotra.android.core.common.paymentDialog.ProductType
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.presentation.main.MainActivity
import com.telrotra.android.presentation.main.RideActivity
import com.telrotra.android.testing.AppTest
import com.telrotra.stub.server.RideState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** ID checks: Settings and the pre-ride dialog start the SDK host, which walks document + face capture or is left. */
class IxsafenSettingsTest : AppTest() {

    @Test
    fun settingsIdCheckRunsTheSdkFlowAndReportsCompletion() {
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn("ixsafen@telrotra.example"))
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Fetches the SDK token and starts the host for a result; startedHost then takes that
        // intent from the queue.
        settings.getIxsafenToken()
        val (resultCode, resultIntent) = runHost(startedHost(settings), leave = false)
        assertEquals(Activity.RESULT_OK, resultCode)
        // One document upload id (the passport) and one face upload id show that both capture
        // steps uploaded.
        val captures = resultIntent.getSerializableExtra("ixsafen_captures") as Captures
        assertEquals(1, captures.documentUploadIds.size)
        assertNotNull(captures.faceUploadId)

        var completed = false
        // The listener fails the test on an error or an exit, so only a verification callback can
        // set completed.
        manager(settings).resolveResult(resultCode, resultIntent,
            object : IxsafenManager.IxsafenStatusListener {
                override fun onError(error: String?) = throw AssertionError("error: $error")
                override fun userExited() = throw AssertionError("exited")
                override fun onIxsafenVerification() {
                    completed = true
                }
            })
        assertTrue(completed)
    }

    @Test
    fun anEmptyPictureIsRefusedAndTheIdCheckEndsWithTheError() {
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn("ixsafen-empty@telrotra.example"))
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.getIxsafenToken()
        val host = Robolectric.buildActivity(IxsafenActivity::class.java, startedHost(settings)).setup().get()
        idle()
        host.findViewById<View>(R.id.passport)!!.performClick()
        idle()
        // The empty byte array is what the capture screen receives as its camera picture; the
        // finally block resets it to null, so later captures are not left with the empty picture.
        CaptureActivity.setPicture(ByteArray(0)) // the camera gave an empty picture
        // A refused picture makes the capture screen answer RESULT_CANCELED instead of RESULT_OK.
        try { runCapture(host, Activity.RESULT_CANCELED) } finally { CaptureActivity.setPicture(null) }
        assertTrue(host.isFinishing)
        var refused: String? = null
        manager(settings).resolveResult(shadowOf(host).resultCode, shadowOf(host).resultIntent,
            object : IxsafenManager.IxsafenStatusListener {
                override fun onError(error: String?) { refused = error }
                override fun userExited() = throw AssertionError("exited")
                override fun onIxsafenVerification() = throw AssertionError("verified")
            })
        // The refusal reaches the listener's onError, and its text contains "invalid_file".
        assertTrue(refused!!.contains("invalid_file"))
    }

    @Test
    fun aCaptureScreenTurnedDuringItsUploadStillAnswers() {
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn("ixsafen-turn@telrotra.example"))
        // The token is fetched straight from the API with a blocking call, without going through
        // any screen.
        val token = koin<APIService>().ixsafenToken().blockingGet()["token"].asString
        val app = RuntimeEnvironment.getApplication()
        val config = IxsafenConfig.builder(app).withSDKToken(token).build()
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, CaptureActivity.createFaceIntent(app, config))
        synchronized(server.store()) { // the backend answers the upload only after the phone is turned
            capture.setup()
            // recreate replaces the capture activity while its upload waits, so the new instance
            // has to pick up the pending answer.
            capture.recreate()
        }
        // After recreate, get() returns the new instance, and that instance must finish with
        // RESULT_OK.
        settle { capture.get().isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(capture.get()).resultCode)
    }

    @Test
    fun preRideDialogRunsTheIdCheckTheServerAsksForUntilTheUserIsVerified() {
        val (hub, payButton) = openPreRideForMoped("ixsafen-moped@telrotra.example")
        val hostIntent = startedHost(hub)
        val (resultCode, resultIntent) = runHost(hostIntent, leave = false)
        // The host's result is handed to the hub as the system would deliver it.
        shadowOf(hub).receiveResult(hostIntent, resultCode, resultIntent)
        // The pay button shows the confirm text once the server reports the rider as verified;
        // until then the test waits.
        settle(12000) { payButton.text == hub.getString(com.telrotra.android.core.R.string.confirm) }
        val rider = server.store().userByEmail("ixsafen-moped@telrotra.example")
        // Reads the private identityVerified flag on the server's user object by reflection.
        assertTrue(rider.javaClass.getDeclaredField("identityVerified").apply { isAccessible = true }.getBoolean(rider))
        assertTrue(payButton.isEnabled)
    }

    @Test
    fun leavingTheSdkFlowGivesThePreRidePayButtonBack() {
        val (hub, payButton) = openPreRideForMoped("ixsafen-leave@telrotra.example")
        val hostIntent = startedHost(hub)
        val (resultCode, resultIntent) = runHost(hostIntent, leave = true)
        // Tapping pay disabled the button, and it stays disabled until the host's result comes
        // back.
        assertFalse(payButton.isEnabled)
        shadowOf(hub).receiveResult(hostIntent, resultCode, resultIntent)
        idle()
        // After the back-press result arrives, the button is enabled again and still asks for an
        // ID check.
        assertTrue(payButton.isEnabled)
        assertEquals(hub.getString(com.telrotra.android.core.R.string.verify_id), payButton.text.toString())
    }

    @Test
    fun serverRequirementsBecomeDistinctSdkStepsWithTheAgeSuffix() {
        // Six requirement strings give only three steps, so repeated and unrecognised kinds add no
        // step, and the age requirement contributes just the suffix.
        val json = """{"requirements":["document","document_with_address_information","facial_similarity_photo_fully_auto",
            "us_driving_licence","document_age_18","unknown_kind"]}"""
        val response = APIService.Creator.gson.fromJson(json, PreRideResponse::class.java)
        assertEquals(listOf(FlowStep.CAPTURE_DOCUMENT, FlowStep.CAPTURE_FACE,
            DocumentCaptureStepBuilder.forDrivingLicence().withCountry(CountryCode.US).build()), response.getIxsafenRequirements())
        assertTrue(response.getRequirementNeeded())
        assertEquals(" (+18)", response.getAgeSuffix())
        val ageOnly = APIService.Creator.gson.fromJson("""{"requirements":["document_age_14"]}""", PreRideResponse::class.java)
        // A list holding only an age requirement does not count as a requirement that needs a
        // check.
        assertFalse(ageOnly.getRequirementNeeded())
    }

    /** The hub opens the pre-ride dialog for a moped (the server asks an unverified rider for an ID check); pay is tapped. */
    private fun openPreRideForMoped(email: String): Pair<MainActivity, Button> {
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn(email))
        val rider = server.store().userByEmail(email)
        // Sets the server user's trip count to 1 by reflection before the hub opens.
        rider.javaClass.getDeclaredField("numberOfTrips").apply { isAccessible = true }.setInt(rider, 1)
        server.store().setBalance(email, 2000)
        val hub = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(8000) { hub.navController != null }
        // any moped that is free now (the backend stand-in is shared: other tests may hold the first ones)
        hub.showPreRideDialog(ProductType.RESERVE, RideState.vehicleCode(server.store(), "roma", "MOPED")!!, true, false)
        // The paymentDialog field is declared on RideActivity, and the reflective read works on
        // the hub only because MainActivity is a RideActivity.
        val dialog = RideActivity::class.java.getDeclaredField("paymentDialog").apply { isAccessible = true }.get(hub)
        val payButton = BottomPaymentDialog::class.java.getDeclaredField("btnSubscribeNow").apply { isAccessible = true }
        var button: Button? = null
        // The dialog's button field may still be null while the dialog is built, so the test waits
        // until the button exists and shows the verify-id text.
        settle(8000) { button = payButton.get(dialog) as Button?; button?.text == hub.getString(com.telrotra.android.core.R.string.verify_id) }
        // Tapping the verify-id button starts the SDK host that startedHost looks for.
        button!!.performClick()
        return hub to button!!
    }

    /**
     * Runs the tasks already due on the main looper, without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads SettingsActivity's private IxsafenManager, so resolveResult can be called on the same
     * instance the screen uses.
     */
    private fun manager(settings: SettingsActivity) =
        SettingsActivity::class.java.getDeclaredField("ixsafenManager").apply { isAccessible = true }.get(settings) as IxsafenManager

    /** The SDK host that [caller] started (the hub may start its location-permission screen before or after it). */
    private fun startedHost(caller: Activity): Intent {
        var hostIntent: Intent? = null
        settle {
            // Drains the started-for-result queue until the host's intent appears; other intents
            // read on the way, such as a permission screen, are discarded.
            hostIntent = generateSequence { shadowOf(caller).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == IxsafenActivity::class.java.name }
            hostIntent != null
        }
        assertNotNull("the SDK host was started", hostIntent)
        return hostIntent!!
    }

    /** Runs the SDK host: passport, document capture, face intro, face capture, submit (or back at the first screen). */
    private fun runHost(hostIntent: Intent, leave: Boolean): Pair<Int, Intent> {
        val host = Robolectric.buildActivity(IxsafenActivity::class.java, hostIntent).setup().get()
        idle()
        if (leave) {
            // Back on the first screen leaves the flow without any capture.
            host.onBackPressed()
        } else {
            host.findViewById<View>(R.id.passport)!!.performClick()
            idle()
            runCapture(host)
            // Next moves from the captured document to the face step, which starts the second
            // capture.
            host.findViewById<View>(R.id.next)!!.performClick()
            idle()
            runCapture(host)
            host.findViewById<View>(R.id.submit)!!.performClick()
        }
        idle()
        // Both paths must end with the host finishing, so that its result code and intent are set.
        assertTrue(host.isFinishing)
        return shadowOf(host).resultCode to shadowOf(host).resultIntent
    }

    private fun runCapture(host: Activity, answerCode: Int = Activity.RESULT_OK) {
        // The capture screen must be the next activity the host started for a result, or the class
        // check below fails.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, started.intent.component!!.className)
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, started.intent).setup().get()
        settle { capture.isFinishing }
        val answer = shadowOf(capture)
        assertEquals(answerCode, answer.resultCode)
        // The capture's own result code and intent are passed on unchanged, as the system would
        // pass them.
        shadowOf(host).receiveResult(started.intent, answer.resultCode, answer.resultIntent)
        idle()
    }
}
