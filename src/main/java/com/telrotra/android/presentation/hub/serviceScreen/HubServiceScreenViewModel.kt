/*
 * Turns a hub service item into the display resources for its screen and exposes them to observers
 * as a read-only StateFlow.
 */
package com.telrotra.android.presentation.hub.serviceScreen

import com.telrotra.android.R
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.presentation.hub.data.entity.HubService
import com.telrotra.android.presentation.hub.data.entity.HubServiceItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HubServiceScreenViewModel : BaseViewModel() {

    private val _serviceScreen: MutableStateFlow<ServiceScreen?> = mutableStateFlow()
    val serviceScreen: StateFlow<ServiceScreen?> = _serviceScreen.asStateFlow()

    fun setService(service: HubServiceItem) {
        // Only LIVE and CAR_RENTAL map to a ServiceScreen, each with its own hero image, title,
        // body text and button label; any other type sets the value to null.
        _serviceScreen.value = when (service.service) {
            HubService.LIVE -> ServiceScreen(
                R.drawable.service_telrotra_live_hero,
                R.string.telrotra_live_title,
                R.string.telrotra_live_subtitle,
                R.string.telrotra_live_button,
            )
            HubService.CAR_RENTAL -> ServiceScreen(
                R.drawable.flee_car_image,
                R.string.telrotra_car_rental_title,
                R.string.telrotra_car_rental_text,
                R.string.find_car,
            )
            else -> null
        }
    }
}
