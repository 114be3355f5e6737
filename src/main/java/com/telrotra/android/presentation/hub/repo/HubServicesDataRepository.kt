/*
 * Implements HubServicesRepository by fetching services from the remote API and converting the
 * response to HubServiceItem objects with the mapper.
 */
package com.telrotra.android.presentation.hub.repo

import com.telrotra.android.presentation.hub.data.HubServicesMapper
import com.telrotra.android.presentation.hub.data.entity.HubServiceItem
import com.telrotra.android.presentation.hub.repository.remote.ApiHubService

class HubServicesDataRepository(
    private val apiHubService: ApiHubService,
    private val hubServicesMapper: HubServicesMapper,
) : HubServicesRepository {

    override suspend fun getHubServices(userLocation: String?): List<HubServiceItem> {
        // Errors from the API call propagate to the caller unmapped.
        return apiHubService.getServices(userLocation).let {
            hubServicesMapper.map(it)
        }
    }
}
