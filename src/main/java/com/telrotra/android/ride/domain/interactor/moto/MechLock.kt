/*
 * Request body for the mechanical-lock calls, carrying only a nullable, mutable trip id.
 */
package com.telrotra.android.ride.domain.interactor.moto

data class MechLock(
    var tripId: String?
)
