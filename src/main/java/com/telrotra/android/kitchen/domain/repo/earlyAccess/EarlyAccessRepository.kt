/*
 * Contract for submitting an early-access code and joining the wait list.
 */
package com.telrotra.android.kitchen.domain.repo.earlyAccess

import com.telrotra.android.kitchen.data.remoteModels.earlyAccess.AccessCodeBody

interface EarlyAccessRepository {
    suspend fun sendAccessCode(accessCode: AccessCodeBody)
    suspend fun putUserOnWaitList()
}
