/*
 * Turns the current location from the map helper into an address item tagged as the current
 * location, and exposes it as a flow. A state flow that starts at null is returned at once, and
 * the location and reverse-geocoding callbacks fill it in later. Collectors therefore see null
 * first and an address only if both lookups succeed.
 */
package com.telrotra.android.kitchen.domain.usecase.address

import com.telrotra.android.core.common.extnFunctions.getLocation
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.common.helpers.KitchenMapboxHelper
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.data.presentationModels.address.AddressType
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * Gets user address from current user location
 * */
class GetUserAddressUseCase constructor(
    private val kitchenMapboxHelper: KitchenMapboxHelper,
    private val userPreferencesHelper: UserPreferencesHelper
) : BaseUseCase<BaseParams, AddressItem?>() {

    override operator fun invoke(
        params: BaseParams,
        fastFlow: Boolean
    ): Flow<AddressItem?>{

        return asFlowFromSource{

            // This is returned before any callback runs, and the callbacks below write into it
            // later, so null here means not resolved yet.
            val address = MutableStateFlow<AddressItem?>(null)

            with(kitchenMapboxHelper) {
                getUserCurrentLocation(object : LocationEngineCallback<LocationEngineResult> {
                    override fun onSuccess(result: LocationEngineResult?) {
                        // A null result, or a null from getLocation, stops here and leaves the
                        // state at null.
                        result?.getLocation(userPreferencesHelper)?.let {
                            Timber.tag("USER_LOCATION").d(it.toString())

                            // Point takes longitude first and then latitude, so swapping these
                            // would look up the wrong place.
                            val point = Point.fromLngLat(
                                it.longitude,
                                it.latitude
                            )
                            // A null item is ignored, so the state keeps whatever value it already
                            // had.
                            getAddressFromCoordinates(point) { item ->
                                item?.let { found ->
                                    found.type = AddressType.CURRENT
                                    // The type is set before publishing, so collectors only ever
                                    // see the item already marked as CURRENT.
                                    address.value = found
                                }
                            }
                        }
                    }

                    // Failures are ignored, so the flow keeps its current value, which is null if
                    // no location ever arrived.
                    override fun onFailure(exception: Exception) {}
                })
            }

            address
        }
    }
}
