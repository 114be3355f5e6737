/*
 * Checks that the analytics taken from the app's Koin graph reach the Swrve and AppsFlyer SDK
 * objects that record calls. Recorded Swrve events and payloads are cleared first, so the
 * assertions see only this test's calls. It covers one-shot versus repeated events, payloads, user
 * attributes, user identity, and AppsFlyer's user-created event depending on the Moovit setting.
 */
package com.telrotra.android.metrics

import com.appsflyer.AppsFlyerLib
import com.swrve.sdk.SwrveSDK
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's analytics (CoreAnalytics from the Application's Koin) reach Swrve and AppsFlyer through MetricsSDK. */
class MetricsTest : AppTest() {

    @Test
    fun eventsAndUserPropertiesReachSwrveThroughMetricsSDK() {
        val analytics = koin<CoreAnalytics>()
        val swrve = SwrveSDK.getInstance() as SwrveSDK.Instance
        swrve.events.clear()
        swrve.eventPayloads.clear()

        analytics.trackSwrveEvent("INAPP_TRIGGER_HUB_FIRST_OPENED", null)
        // The one-shot event is sent twice but recorded once, while `INAPP_CLICK_HELP` is recorded
        // both times.
        analytics.trackSwrveEvent("INAPP_TRIGGER_HUB_FIRST_OPENED", null)
        analytics.trackSwrveEvent("INAPP_CLICK_MAP_ZONE", "zone", "milan")
        analytics.trackEventsWithNoParams("INAPP_CLICK_HELP", "INAPP_CLICK_HELP")
        // One-shot names go out once per helper; others every time.
        assertEquals(listOf("INAPP_TRIGGER_HUB_FIRST_OPENED", "INAPP_CLICK_MAP_ZONE", "INAPP_CLICK_HELP", "INAPP_CLICK_HELP"), swrve.events)
        // Index 1 is the map-zone event, whose payload is its single key and value.
        assertEquals(mapOf("zone" to "milan"), swrve.eventPayloads[1])

        analytics.updateSwrveUserProperty("marketing_version", "1")
        assertEquals("1", swrve.userAttributes["marketing_version"])
        analytics.identifyUser("rider-7")
        // An empty id leaves the earlier user id in place.
        analytics.identifyUser("")
        assertEquals("rider-7", swrve.getUserId())

        // A created user goes to AppsFlyer only when Moovit is on.
        val before = AppsFlyerLib.getInstance().loggedEvents().size
        analytics.trackUserCreated()
        assertEquals(before, AppsFlyerLib.getInstance().loggedEvents().size)
        analytics.setupMoovit(true)
        analytics.trackUserCreated()
        assertTrue(AppsFlyerLib.getInstance().loggedEvents().last().contains("APPFLYER_EVENT_USER_CREATED_MOOVIT"))
    }
}
