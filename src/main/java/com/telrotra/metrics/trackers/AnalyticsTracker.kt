/*
 * Defines the contract a metrics tracker follows: accept or reject each event and user property,
 * log it, convert it to the tracker's own type, then post it.
 */
package com.telrotra.metrics.trackers

import com.telrotra.metrics.events.Event
import com.telrotra.metrics.userProperties.UserProperty

interface AnalyticsTracker<T : Event, Y : UserProperty> {

    /**
     * Unchecked cast: a wrong type fails only where the result is used as T.
     */
    fun transformEvent(event: Event): T = event as T

    fun acceptEvent(event: Event): Boolean

    fun isInterestedInEvents(): Boolean

    fun logEvent(event: Event)

    fun postEvent(event: T?)

    fun transformUserProperty(userProperty: UserProperty): Y = userProperty as Y

    fun acceptUserProperty(userProperty: UserProperty): Boolean

    fun isInterestedInUserProperties(): Boolean

    fun logUserProperty(userProperty: UserProperty)

    fun postUserProperty(userProperty: Y?)

}
