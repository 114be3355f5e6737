/*
 * Turns the remote hub response into list items by choosing a small or large card layout from how
 * many valid services remain and taking the matching text and image for each one.
 */
package com.telrotra.android.presentation.hub.data

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.presentation.hub.data.entity.HubResponseRemote
import com.telrotra.android.presentation.hub.data.entity.HubService
import com.telrotra.android.presentation.hub.data.entity.HubServiceItem

class HubServicesMapper: BaseMapper<HubResponseRemote, List<HubServiceItem>> {

    override fun map(input: HubResponseRemote): List<HubServiceItem> {
        // Null entries and entries with no known service are removed. Because equality is data
        // class equality, only fully identical entries collapse, so two entries for the same
        // service with different URLs both stay.
        val allServices = input.services.filterNotNull().filter { it.serviceId != null }.distinct()
        // Three or more services give small cards, while one or two give large ones. For example,
        // mobility plus taxi makes two large cards.
        val moreThanOneService = allServices.size > 2

        return allServices.mapNotNull { service ->
            val serviceId = service.serviceId ?: return@mapNotNull null

            HubServiceItem(
                id = serviceId.name,
                service = serviceId,
                smallCard = moreThanOneService,
                serviceName = getServiceName(moreThanOneService, service),
                serviceIcon = getServiceIcon(moreThanOneService, service),
                serviceUrl = service.url,
                filter = service.filter
            )
        }
    }

    private fun getServiceName(
        moreThanOneService: Boolean,
        service: HubResponseRemote.Service
    ): String? = if (moreThanOneService) service.textSmall else service.textLarge

    private fun getServiceIcon(
        moreThanOneService: Boolean,
        service: HubResponseRemote.Service
    ): String? = if (moreThanOneService) service.imageSmall else service.imageLarge
}
