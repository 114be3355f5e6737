/*
 * Wraps Mapbox geocoding and device location for the kitchen address screens. Both geocoding calls
 * build a request with the token from resources, restrict it to addresses and enqueue it with a
 * shared callback. That callback maps each feature through AddressFromMapBoxMapper and gives the
 * caller the mapped list. It gives null instead when the request fails or the response has no
 * body. Location comes directly from the best available location engine.
 */
package com.telrotra.android.kitchen.common.helpers

import android.annotation.SuppressLint
import android.app.Application
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.api.geocoding.v5.GeocodingCriteria
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import com.mapbox.geojson.Point
import com.telrotra.android.core.common.di.BackendUrl
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.data.mappers.address.AddressFromMapBoxMapper
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Mapbox geocoding (reverse and forward) and the device location for the kitchen address screens.
 * Results come back on the callbacks; a failed request answers null.
 */
class KitchenMapboxHelper(
    private val application: Application,
    private val addressFromMapBoxMapper: AddressFromMapBoxMapper
) {

    /**
     * Read from string resources on each access instead of being stored.
     */
    private val accessToken: String
        get() = application.getString(R.string.mapbox_access_token)

    /**
     * The nearest address of the point, or null when none is found.
     */
    fun getAddressFromCoordinates(point: Point, onResult: (AddressItem?) -> Unit) {
        // Reverse lookup with a limit of one, so the result is the first mapped feature. It is
        // null for an empty or failed answer.
        MapboxGeocoding.builder()
            .accessToken(accessToken)
            .baseUrl(BackendUrl.of(MAPBOX_BASE_URL))
            .query(point)
            .geocodingTypes(GeocodingCriteria.TYPE_ADDRESS)
            .limit(1)
            .build()
            .enqueueCall(callback { features -> onResult(features?.firstOrNull()) })
    }

    /**
     * Addresses matching the typed text, the ones nearest to proximity first.
     */
    fun getAddressFromUserSearch(query: String, proximity: Point, onResult: (List<AddressItem>?) -> Unit) {
        // Forward search returning at most SEARCH_LIMIT (5) results. An empty list means no match,
        // while null means the call failed or returned no body.
        MapboxGeocoding.builder()
            .accessToken(accessToken)
            .baseUrl(BackendUrl.of(MAPBOX_BASE_URL))
            .query(query)
            .proximity(proximity)
            .geocodingTypes(GeocodingCriteria.TYPE_ADDRESS)
            .limit(SEARCH_LIMIT)
            .build()
            .enqueueCall(callback(onResult))
    }

    /**
     * The lint check is suppressed, so callers must hold location permission before calling.
     */
    @SuppressLint("MissingPermission")
    fun getUserCurrentLocation(callback: LocationEngineCallback<LocationEngineResult>) {
        LocationEngineProvider.getBestLocationEngine(application).getLastLocation(callback)
    }

    private fun callback(onResult: (List<AddressItem>?) -> Unit) = object : Callback<GeocodingResponse> {
        override fun onResponse(call: Call<GeocodingResponse>, response: Response<GeocodingResponse>) {
            // Retrofit's body() is null for an unsuccessful HTTP response, which reaches onResult
            // as null, the same as a network failure.
            onResult(response.body()?.features()?.map { addressFromMapBoxMapper.map(it) })
        }

        override fun onFailure(call: Call<GeocodingResponse>, t: Throwable) {
            onResult(null)
        }
    }

    companion object {
        const val MAPBOX_BASE_URL = "https://api.mapbox.com"
        private const val SEARCH_LIMIT = 5
    }
}
