/*
 * Delivers push messages to the app's messaging service as the system would and checks what comes
 * out. A "ride" or "kitchen" type fires the matching sync on the listener registered with
 * LocationServiceDataProvider. A message carrying data becomes one notification whose tap opens
 * MainActivity with the deeplink attached. The listener is static, so the test clears it before
 * asserting.
 */
package com.telrotra.android.service

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.telrotra.android.presentation.main.MainActivity
import com.telrotra.android.presentation.receivers.LocationServiceDataProvider
import com.telrotra.android.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push service (from the manifest) hands a message on: a sync to the open screens and a notification. */
class PushServiceTest : AppTest() {

    /**
     * Creates the service through Robolectric's lifecycle and hands it a RemoteMessage built from
     * string pairs. It then settles 300 ms so any asynchronous handling finishes.
     */
    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(TelrotraFCMService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
        settle(300)
    }

    @Test
    fun aMessageIsHandedOnAsASyncAndANotification() {
        val synced = mutableListOf<String>()
        LocationServiceDataProvider.setOnCustomNotificationListener(object : LocationServiceDataProvider.OnCustomNotificationListener {
            override fun onSyncRide() { synced += "ride" }
            override fun onSyncKitchen() { synced += "kitchen" }
        })
        push("type" to "ride", "title" to "Ride", "body" to "Your ride ended", "data" to "trip", "deeplink" to "telrotra://promo?code=P5")
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted by the first message.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Your ride ended", shadowOf(shown).contentText)
        // A message with data opens the hub, which resolves the link.
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals("telrotra://promo?code=P5", open.getStringExtra("deeplink"))

        push("type" to "kitchen")
        // A "news" type triggers neither sync, so only "ride" and "kitchen" are recorded.
        push("type" to "news")
        // Clearing the static listener keeps this test's list out of later tests.
        LocationServiceDataProvider.setOnCustomNotificationListener(null)
        assertEquals(listOf("ride", "kitchen"), synced)
    }
}
