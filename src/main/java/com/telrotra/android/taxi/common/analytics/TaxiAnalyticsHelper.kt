/*
 * Implements the taxi analytics contract by pure delegation: each call forwards its arguments
 * unchanged to the injected CoreAnalytics, keeping no state of its own.
 */
package com.telrotra.android.taxi.common.analytics

import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics

import java.util.HashMap

class TaxiAnalyticsHelper(private val coreAnalytics: CoreAnalytics) : TaxiAnalytics {

    override fun trackSwrveEvent(eventName: String, key: String, value: String) {
        coreAnalytics.trackSwrveEvent(eventName, key, value)
    }

    override fun trackSwrveEvent(eventName: String, params: HashMap<String, String>?) {
        coreAnalytics.trackSwrveEvent(eventName, params)
    }

    override fun trackEventsWithNoParams(vararg eventName: String) {
        // The spread operator re-expands the vararg array, so each event name reaches
        // CoreAnalytics as a separate argument rather than one array.
        coreAnalytics.trackEventsWithNoParams(*eventName)
    }
}
