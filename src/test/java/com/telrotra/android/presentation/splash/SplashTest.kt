/*
 * Checks how SplashActivity routes at start. nextScreen starts a fresh splash, waits for the first
 * activity it starts and returns that activity's class name. Each test changes one input: with a
 * stored token the hub opens, without one the login opens, and with no login types or an
 * unreachable backend the registration opens. Changes to the shared server store and to the
 * backend property are undone in finally blocks, so later tests start from the defaults.
 */
package com.telrotra.android.presentation.splash

import android.app.Activity
import android.content.Intent
import com.telrotra.android.core.common.di.BackendUrl
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.presentation.registration.RegisterActivity
import com.telrotra.android.login.presentation.ui.LoginActivity
import com.telrotra.android.presentation.main.MainActivity
import com.telrotra.android.presentation.splash.presentation.SplashActivity
import com.telrotra.android.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The program's start: the launcher screen routes by the stored token and the backend's login types. */
class SplashTest : AppTest() {

    private fun nextScreen(): String {
        val splash: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // Only the first started activity counts; it is captured from inside the wait's condition.
        settle { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        return next!!.component!!.className
    }

    @Test
    fun withoutATokenTheLoginTypesOpenTheLogin() {
        assertEquals(LoginActivity::class.java.name, nextScreen())
    }

    @Test
    fun withoutLoginTypesTheRegistrationOpens() {
        // The list is copied before it is cleared, because clear() empties the very list that must
        // be restored afterwards.
        val types = ArrayList(server.store().loginTypes)
        server.store().loginTypes.clear()
        try {
            assertEquals(RegisterActivity::class.java.name, nextScreen())
        } finally {
            server.store().loginTypes.addAll(types)
        }
    }

    @Test
    fun aFailingLoginTypesCallStillLeavesTheSplash() {
        // The login Retrofit client is built when the splash first asks, so it meets a closed port.
        System.setProperty(BackendUrl.PROPERTY, "http://127.0.0.1:9/")
        try {
            assertEquals(RegisterActivity::class.java.name, nextScreen())
        } finally {
            // Restores the test server's URL for the tests that follow.
            System.setProperty(BackendUrl.PROPERTY, server.url())
        }
    }

    @Test
    fun aStoredTokenOpensTheHub() {
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn("splash@telrotra.example"))
        assertEquals(MainActivity::class.java.name, nextScreen())
    }
}
