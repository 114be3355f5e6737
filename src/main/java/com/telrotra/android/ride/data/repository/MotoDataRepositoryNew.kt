/*
 * Implements MotoRepositoryNew by forwarding the MechLock body unchanged to the suspending
 * trips/mechlock call, unlike MotoDataRepository, which uses the Observable variant.
 */
package com.telrotra.android.ride.data.repository

import com.google.gson.JsonObject
import com.telrotra.android.ride.domain.interactor.moto.MechLock
import com.telrotra.android.ride.domain.repository.MotoRepositoryNew

class MotoDataRepositoryNew(private val apiService: MotoAPIServices) : MotoRepositoryNew {

    override suspend fun updateMechanicalLock(mechLock: MechLock): JsonObject {
        return apiService.mechanicLock(mechLock)
    }
}
