package com.telrotra.android.kitchen.common.helpers

import android.os.Bundle
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics

/**
 * Forwards kitchen events to coreAnalytics: Firebase events unchanged, the two kitchen milestones as
 * Swrve events (and the order as an AppsFlyer event).
 */
class KitchenAnalyticsHelper(private val coreAnalytics: CoreAnalytics) : KitchenAnalytics {

    override fun sendFirebaseEvent(key: String) {
        coreAnalytics.sendFirebaseEvent(key)
    }

    override fun sendFirebaseEvent(key: String, bundle: Bundle?) {
        coreAnalytics.sendFirebaseEvent(key, bundle)
    }

    /**
     * A null estimate is sent as an empty string.
     */
    override fun trackKitchenOpened(status: String, estimate: String?) {
        coreAnalytics.trackSwrveEvent(
            eventName = INAPP_TRIGGER_KITCHEN_OPENED,
            params = hashMapOf(STATUS to status, ESTIMATE to estimate.orEmpty())
        )
    }

    override fun trackFoodOrdered() {
        coreAnalytics.trackEventsWithNoParams(INAPP_TRIGGER_FOOD_ORDERED)
        coreAnalytics.trackAppsFlyerEvent(APPSFLYER_EVENT_FOOD_ORDERED, null)
    }

    companion object {
        const val INAPP_TRIGGER_KITCHEN_OPENED = "INAPP_TRIGGER_KITCHEN_OPENED"
        const val INAPP_TRIGGER_FOOD_ORDERED = "INAPP_TRIGGER_FOOD_ORDERED"
        const val APPSFLYER_EVENT_FOOD_ORDERED = "food_ordered"
        const val STATUS = "status"
        const val ESTIMATE = "estimate"
    }
}
