/*
 * Implements the early-access contract by passing each call straight to the kitchen API service,
 * with no mapping or catching, so any exception reaches the caller.
 */
package com.telrotra.android.kitchen.domain.repo.earlyAccess

import com.telrotra.android.kitchen.data.remoteModels.earlyAccess.AccessCodeBody
import com.telrotra.android.kitchen.domain.repo.APIServiceKitchen

class EarlyAccessDataRepository(
    private val kitchenAPIService: APIServiceKitchen
) : EarlyAccessRepository {

    override suspend fun sendAccessCode(accessCode: AccessCodeBody) {
        kitchenAPIService.sendAccessCode(accessCode)
    }

    override suspend fun putUserOnWaitList() {
        kitchenAPIService.addOnWaitList()
    }
}
