/*
 * Turns the map camera's resting position into an address. Each idle point is wrapped in
 * LocationParams and stored in _params; address skips the empty starting value and, through
 * transformLatest, drops the lookup for an older point once a newer one arrives, exposing only the
 * latest result as a state flow.
 */
package com.telrotra.android.kitchen.vm

import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.domain.usecase.address.GetAddressFromLocationUseCase
import com.telrotra.android.kitchen.params.address.LocationParams
import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class AddressMapPickerViewModel(
    private val getAddressFromLocationUseCase: GetAddressFromLocationUseCase
) : BaseViewModel() {
    private val _params = mutableStateFlow<LocationParams>()
    /**
     * filterNotNull keeps a lookup from starting before the first camera idle.
     */
    val address = _params
        .filterNotNull()
        .transformLatest { params ->
            emitAll(getAddress(params))
        }
        .transformToStateFlow()

    private fun getAddress(locationParams: LocationParams): Flow<AddressItem?> {
        cancelLastJob()
        return getAddressFromLocationUseCase.invoke(locationParams, true)
    }

    fun onIdleCamera(point: Point) {
        _params.value = LocationParams(point)
    }
}
