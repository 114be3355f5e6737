/*
 * Defines the suspend contract that loads hub service items for an optional user location.
 */
package com.telrotra.android.presentation.hub.repo

import com.telrotra.android.presentation.hub.data.entity.HubServiceItem

interface HubServicesRepository {

    suspend fun getHubServices(userLocation: String?): List<HubServiceItem>
}
