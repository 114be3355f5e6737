package com.telrotra.metrics.callbacks

import com.telrotra.metrics.userProperties.SwrveUserProperty
import io.reactivex.Observable

/**
 * Source of the user properties that a tracker forwards to Swrve.
 */
interface PropertiesStreamProvider {
  fun swrvePropertiesStream(): Observable<SwrveUserProperty>
}
