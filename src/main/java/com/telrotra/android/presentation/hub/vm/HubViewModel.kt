/*
 * Holds the hub screen's state as flows: greeting, connectivity and location flags, location
 * parameters, the loaded service list and a campaign card. The init pipeline waits until both
 * flags are true and a location is known, then fetches services and hands the result to
 * setupServices. setupServices updates the snapshot that serviceItems and the has* queries read,
 * and also emits it to the hubServices stream. Card data is accepted only once a service list has
 * been set.
 */
package com.telrotra.android.presentation.hub.vm

import androidx.lifecycle.viewModelScope
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asSharedFlow
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableSharedFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.withData
import com.telrotra.android.core.swrve.CampaignType
import com.telrotra.android.core.swrve.data.CampaignData
import com.telrotra.android.core.swrve.data.EmbeddedCampaign
import com.telrotra.android.core.ui.greeting.Greeting
import com.telrotra.android.presentation.hub.data.entity.HubServiceItem
import com.telrotra.android.presentation.hub.data.entity.hasMobility
import com.telrotra.android.presentation.hub.data.entity.hasTaxi
import com.telrotra.android.presentation.hub.usecase.GetGreetingMessageUseCase
import com.telrotra.android.presentation.hub.usecase.GetHubServicesUseCase
import com.telrotra.android.presentation.hub.usecase.HubLocationParams
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

@Suppress("MemberVisibilityCanBePrivate")
class HubViewModel(
    private val getGreetingMessageUseCase: GetGreetingMessageUseCase,
    private val getHubServicesUseCase: GetHubServicesUseCase
) : BaseViewModel() {

    /**
     * Null means not yet reported; the pipeline treats null the same as false because it compares
     * with true.
     */
    private val _greetingMessage = mutableStateFlow<Greeting?>()
    private val _internetEnabled = mutableStateFlow<Boolean?>()
    private val _locationEnabled = mutableStateFlow<Boolean?>()

    private val _locationParams = mutableStateFlow<HubLocationParams?>()
    private val _hubServiceItems = mutableStateFlow<List<HubServiceItem>?>()
    private val _swrveCardData = mutableStateFlow<CampaignData?>()
    private val _hubServices = mutableSharedFlow<List<HubServiceItem>>()
    private val _gpsEnabled = mutableSharedFlow<Boolean>()

    /**
     * Before any load, null reads as an empty list.
     */
    val serviceItems: List<HubServiceItem>
        get() = _hubServiceItems.value ?: emptyList()

    val greetingMessage = _greetingMessage.asStateFlow()
    val swrveCardData = _swrveCardData.asStateFlow()
    val locationParams = _locationParams.asStateFlow()
    val locationEnabled = _locationEnabled.asStateFlow()
    /**
     * Consecutive equal lists are dropped, so reloading identical services does not re-emit.
     */
    val hubServices = _hubServices.asSharedFlow().distinctUntilChanged()
    val gpsEnabled = _gpsEnabled.asSharedFlow().distinctUntilChanged()

    init {

        // Services are loaded once both location and internet are enabled and a location is known
        val locationDetails = _locationEnabled
            .combine(_internetEnabled) { locationEnabled, internetEnabled ->
                locationEnabled == true && internetEnabled == true
            }
            .filter { it }
            .combine(_locationParams.filterNotNull()) { _, hubLocationParams -> hubLocationParams }

        // False states are filtered out rather than clearing anything, so losing connectivity
        // keeps the last services; regaining both flags fetches again with the latest location.
        viewModelScope.withData(ioContext(), locationDetails) { getHubServices(it) }
    }

    fun setupInternetStatus(connected: Boolean) {
        _internetEnabled.value = connected
    }

    /**
     * Setting an empty list makes the snapshot non-null, so campaign cards are accepted after a
     * failed load.
     */
    fun onHubServicesError() {
        setupServices(emptyList())
    }

    /**
     * Parameters are formatted as "lat, lon", e.g. 1.5 and 2.0 give "1.5, 2.0".
     */
    fun setupLocation(latitude: Double, longitude: Double) {
        setupLocationEnabled(true)
        _locationParams.value = HubLocationParams("$latitude, $longitude")
    }

    fun setupLocationEnabled(enabled: Boolean) {
        _gpsEnabled.emitValue(enabled)
        _locationEnabled.value = enabled
    }

    fun hasMobilityService() = _hubServiceItems.value.hasMobility()

    fun hasTaxiService() = _hubServiceItems.value.hasTaxi()

    /**
     * Both never loaded (null) and loaded-but-empty count as no services.
     */
    fun hasServices(): Boolean = !_hubServiceItems.value.isNullOrEmpty()

    private fun getHubServices(hubLocationParams: HubLocationParams) {
        withResultData(getHubServicesUseCase(hubLocationParams), ::setupServices)
    }

    /**
     * This is the success callback for getHubServices and is also called by onHubServicesError.
     */
    fun setupServices(hubService: List<HubServiceItem>) {
        _hubServiceItems.value = hubService
        _hubServices.emitValue(hubService)
    }

    fun updateGreeting() {
        viewModelScope.withData(ioContext(), getGreetingMessageUseCase(value = true)) {
            _greetingMessage.value = it
        }
    }

    fun setSwrveCardData(embeddedCampaign: EmbeddedCampaign) {
        // A card that arrives before services are set is dropped, not queued; only the first
        // campaign entry is kept, or null if the list is empty.
        if (embeddedCampaign.type == CampaignType.SWRVE_CARD && _hubServiceItems.value != null) {
            _swrveCardData.value = embeddedCampaign.campaignDataList.firstOrNull()
        }
    }
}
