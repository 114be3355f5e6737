package com.telrotra.android.presentation.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity
import com.ixsafen.android.sdk.capture.upload.Captures
import com.telrotra.android.core.common.helpers.ixsafen.IxsafenManager
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Settings' ID check: the SDK host walks document + face capture and its result reaches the app's listener. */
class IxsafenSettingsTest : AppTest() {

    @Test
    fun settingsIdCheckRunsTheSdkFlowAndReportsCompletion() {
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn("ixsafen@telrotra.example"))
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.getIxsafenToken()
        var hostIntent: Intent? = null
        settle { shadowOf(settings).nextStartedActivityForResult?.also { hostIntent = it.intent } != null }
        assertEquals(IxsafenActivity::class.java.name, hostIntent!!.component!!.className)

        val host = Robolectric.buildActivity(IxsafenActivity::class.java, hostIntent).setup().get()
        idle()
        host.findViewById<View>(R.id.passport)!!.performClick()
        idle()
        runCapture(host)
        host.findViewById<View>(R.id.next)!!.performClick()
        idle()
        runCapture(host)
        host.findViewById<View>(R.id.submit)!!.performClick()
        idle()

        val result = shadowOf(host)
        assertTrue(host.isFinishing)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val captures = result.resultIntent.getSerializableExtra("ixsafen_captures") as Captures
        assertEquals(1, captures.documentUploadIds.size)
        assertNotNull(captures.faceUploadId)

        val field = SettingsActivity::class.java.getDeclaredField("ixsafenManager").apply { isAccessible = true }
        var completed = false
        (field.get(settings) as IxsafenManager).resolveResult(result.resultCode, result.resultIntent,
            object : IxsafenManager.IxsafenStatusListener {
                override fun onError(error: String?) = throw AssertionError("error: $error")
                override fun userExited() = throw AssertionError("exited")
                override fun onIxsafenVerification() {
                    completed = true
                }
            })
        assertTrue(completed)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun runCapture(host: Activity) {
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, started.intent.component!!.className)
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, started.intent).setup().get()
        settle { capture.isFinishing }
        val answer = shadowOf(capture)
        assertEquals(Activity.RESULT_OK, answer.resultCode)
        shadowOf(host).receiveResult(started.intent, answer.resultCode, answer.resultIntent)
        idle()
    }
}
