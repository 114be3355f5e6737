/*
 * Drives the login flows from the splash screen to the hub under Robolectric, using the test
 * server's stored codes, sent mail and request log. `open` builds whatever activity an intent
 * names, and `next` waits for the intent a screen starts, so every step hands control on by
 * captured intents. The `click` and `type` helpers settle briefly after each action so that
 * screens can react. Success is judged by the hub being started and an access token being stored.
 */
package com.telrotra.android.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.telrotra.android.core.common.helpers.socialAccounts.SocialAccountHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.presentation.main.MainActivity
import com.telrotra.android.presentation.splash.presentation.SplashActivity
import com.telrotra.android.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The new login, reached from the program's start (splash with no token) and ending in the hub. */
class LoginJobsTest : AppTest() {

    /**
     * Loads the activity class from the intent's component name, builds it with that intent and
     * settles 600 ms for its first work.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { settle(600) }

    /**
     * Settles for up to 10 s until `from` has started an activity; returns null if no intent was
     * captured.
     */
    private fun next(from: Activity): Intent? {
        var next: Intent? = null
        settle(10000) { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /**
     * A splash with no stored token starts the login, which is then opened.
     */
    private fun start(): Activity = open(next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())!!)

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Settles 400 ms after each click and 200 ms after each text change, so the screen's reaction
     * is in place before the next step.
     */
    private fun Activity.click(id: Int) = v<View>(id).performClick().also { settle(400) }

    private fun Activity.type(id: Int, text: String) = v<EditText>(id).setText(text).also { settle(200) }

    /** Splash -> login -> primary type (e-mail) -> address -> continue: the "check your mail" screen. */
    private fun requestMail(email: String): Activity = start().apply {
        click(R.id.primary_login)
        // An invalid address must show the e-mail error before the real address is tried.
        type(R.id.email_address, "not an address")
        click(R.id.login_btn_continue)
        assertEquals(View.VISIBLE, v<View>(R.id.email_error).visibility)
        type(R.id.email_address, email)
        click(R.id.login_btn_continue)
        // The stand-in keeps the code before it answers; the screen changes when the answer is in.
        settle(10000) { findViewById<TextView>(R.id.email_login_text)?.text?.contains(email) == true }
        assertTrue(v<TextView>(R.id.email_login_text).text.contains(email))
    }

    private fun token() = koin<UserPreferencesHelper>().getAccessToken()

    @Test
    fun emailLoginByCode() {
        val email = "code.rider@telrotra.example"
        val login = requestMail(email)
        login.click(R.id.enter_code_manually)
        // A wrong code must show an error message and leave no token stored.
        login.type(R.id.verification_code, "000000")
        login.click(R.id.login_btn_continue)
        settle { login.v<TextView>(R.id.error_message).text.isNotEmpty() }
        assertNull(token())

        // Uses the code the server sent to `email`; if none exists, the failure message carries
        // the last twelve requests.
        login.type(R.id.verification_code, server.store().lastEmailCode(email) ?: error(server.requests().takeLast(12).toString()))
        login.click(R.id.login_btn_continue)
        // A correct code ends in the hub being started and a token being stored.
        assertEquals(MainActivity::class.java.name, next(login)!!.component!!.className)
        assertTrue(token() != null)
    }

    @Test
    fun emailLoginByMagicLink() {
        val email = "link.rider@telrotra.example"
        requestMail(email)
        val code = server.store().lastEmailCode(email)
        // The link in the mail starts the app: the hub hands it to the login at once, in a cleared task (the hub closes).
        val link = viewLink("https://telrotra.example/magic_link?code=$code&email=$email")
        @Suppress("UNCHECKED_CAST")
        val hub = Robolectric.buildActivity(Class.forName(link.component!!.className) as Class<Activity>, link).setup()
        // Of the hub's started intents, the one whose verification code equals the mailed code is
        // the magic-link login.
        val magicLogin = generateSequence { shadowOf(hub.get()).nextStartedActivity }.first { it.getStringExtra("verification_code") == code }
        // The hub is taken through pause, stop and destroy to match the cleared task.
        hub.pause().stop().destroy()
        val linkLogin = open(magicLogin)
        // The message on failure is the last twelve server requests.
        assertEquals(server.requests().takeLast(12).toString(), MainActivity::class.java.name, next(linkLogin)?.component?.className)
        assertTrue(token() != null)
        // The server must have recorded the outgoing mail.
        assertFalse(server.store().outbox().isEmpty())
    }

    @Test
    fun googleSignInThroughItsStandIn() {
        val login = start()
        login.click(R.id.other_login)
        // The other types after the primary one: Google first.
        login.v<android.view.ViewGroup>(R.id.other_login_list).getChildAt(0).findViewById<View>(R.id.login_option)!!.performClick()
        settle(400)
        // The Google sign-in is started for a result, and its request code identifies the helper's
        // handler.
        val signIn = shadowOf(login).nextStartedActivityForResult
        assertEquals(SocialAccountHelper.GOOGLE_SIGN_IN_REQUEST_CODE, signIn.requestCode)
        // Consumes the same start from the plain started list, so that `next(login)` later sees
        // only the hub.
        shadowOf(login).nextStartedActivity
        // Google's sign-in screen answers with the signed-in account.
        val account = GoogleSignInAccount.zab(
            """{"id":"g1","tokenId":"google-id-token","email":"g.rider@telrotra.example","givenName":"Gia",
               "familyName":"Rossi","expirationTime":"4102444800","obfuscatedIdentifier":"g1","grantedScopes":[]}"""
        )
        // Returns the account under the `googleSignInAccount` extra with RESULT_OK, as the sign-in
        // screen would.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        assertEquals(MainActivity::class.java.name, next(login)!!.component!!.className)
        assertTrue(token() != null)
    }
}
