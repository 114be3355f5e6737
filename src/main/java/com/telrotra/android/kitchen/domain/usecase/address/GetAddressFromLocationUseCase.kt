/*
 * Turns a map point into an address by calling the map helper's callback-based reverse lookup and
 * exposing the answer as a flow. The returned state flow is created at null and replaced once the
 * callback fires.
 */
package com.telrotra.android.kitchen.domain.usecase.address

import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.common.helpers.KitchenMapboxHelper
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.params.address.LocationParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class GetAddressFromLocationUseCase(private val kitchenMapboxHelper: KitchenMapboxHelper) : BaseUseCase<LocationParams, AddressItem?>() {
    override fun invoke(params: LocationParams, forceRefresh: Boolean): Flow<AddressItem?> {

        return asFlowFromSource {
            // Waits 400 ms before each lookup starts.
            delay(400)
            val result = MutableStateFlow<AddressItem?>(null)
            kitchenMapboxHelper.getAddressFromCoordinates(params.point) {
                result.value = it
            }
            // The flow is returned before the callback runs, so collectors first see null and then
            // the address. As a StateFlow, it delivers only the latest value.
            result
        }
    }

}
