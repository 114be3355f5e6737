package com.telrotra.metrics.callbacks

import com.telrotra.metrics.events.SwrvePanelEvent
import io.reactivex.Observable

/**
 * Source of the events that a tracker forwards to Swrve.
 */
interface EventsStreamProvider {
  fun swrveStream(): Observable<SwrvePanelEvent>
}
