/*
 * Declares a coroutine-based operation that sends a MechLock and returns the JSON reply.
 */
package com.telrotra.android.ride.domain.repository

import com.google.gson.JsonObject
import com.telrotra.android.ride.domain.interactor.moto.MechLock

interface MotoRepositoryNew {
    suspend fun updateMechanicalLock(mechLock: MechLock): JsonObject
}
