/*
 * Supplies the observable of ride states that RideStateHandler subscribes to on construction.
 */
package com.telrotra.android.core.common.helpers.operations

import io.reactivex.Observable

interface RideStateStreamProvider {
    fun rideStateStream() : Observable<RideState>
}
