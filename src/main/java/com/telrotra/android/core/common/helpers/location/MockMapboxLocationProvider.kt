package com.telrotra.android.core.common.helpers.location

import android.app.Application
import android.location.Location

import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer
import com.mapbox.maps.plugin.locationcomponent.LocationProvider

/**
 * Feeds the locations LocationHelper resolves into one Mapbox LocationConsumer, so the map follows
 * the app's own location source.
 */
class MockMapboxLocationProvider(
    application: Application,
    userPreferencesHelper: UserPreferencesHelper
) : LocationHelper(application, userPreferencesHelper),
    LocationProvider {

    private var mockConsumer: LocationConsumer? = null

    override fun getCurrentLocation(result: LocationEngineResult): Location? {
        val currentLocation = super.getCurrentLocation(result)

        if (currentLocation != null) {
            // Point.fromLngLat takes longitude first and latitude second; swapping them would
            // misplace the map location.
            mockConsumer?.onLocationUpdated(
                Point.fromLngLat(
                    currentLocation.longitude,
                    currentLocation.latitude
                )
            )
        }

        return currentLocation
    }

    /**
     * Registers [LocationConsumer] object in the locationProvider to receive location updates
     *
     * @param locationConsumer [LocationConsumer] instance that was created out side the implementation
     */
    override fun registerLocationConsumer(locationConsumer: LocationConsumer) {
        // Only one consumer is held, so registering another one replaces the previous one.
        mockConsumer = locationConsumer
        getLastLocation(true)
    }


    /**
     * Unregister [LocationConsumer] added to the list of callbacks in the implementation
     *
     * @param locationConsumer [LocationConsumer] instance that was removed outside the implementation
     */
    override fun unRegisterLocationConsumer(locationConsumer: LocationConsumer) {
      // Clears whichever consumer is held, even if a different instance is passed in.
      mockConsumer = null
    }
}
