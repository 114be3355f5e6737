/*
 * Sends named Swrve events in three forms: several names with no parameters, one key-value pair,
 * or an optional string map.
 */
package com.telrotra.android.core.common.helpers.analytics

import java.util.HashMap

interface SwrveAnalytics {

    fun trackEventsWithNoParams(vararg eventName: String)

    fun trackSwrveEvent(eventName: String, key: String, value: String)

    fun trackSwrveEvent(eventName: String, params: HashMap<String, String>?)

}
