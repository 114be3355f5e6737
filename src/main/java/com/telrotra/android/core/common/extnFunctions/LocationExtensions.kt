/*
 * Picks the location to use. When simulation is enabled in user preferences, a new Location
 * carrying the saved simulated point replaces the engine result. Otherwise the engine's last
 * location is returned, or null for a null result. The simulated coordinates are applied only if
 * their string forms parse as in-range decimals.
 */
package com.telrotra.android.core.common.extnFunctions

import android.location.Location

import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.geojson.Point

fun LocationEngineResult?.getLocation(userPreferencesHelper: UserPreferencesHelper) =
    if (userPreferencesHelper.getLocationSimulationEnabled())
        Location("").mockLocation(userPreferencesHelper.getSimulatedPoint())
    else
        this?.lastLocation

fun Location.mockLocation(point: Point?) =
    if (point?.latitude().toString().isValidLatitude() && point?.longitude().toString().isValidLongitude()) {
        accuracy = 1f
        latitude = point!!.latitude()
        longitude = point!!.longitude()
        this
    }
    else
        this

fun String.isValidLatitude() = validateCoordinate(-90.0, 90.0)

fun String.isValidLongitude() = validateCoordinate(-180.0, 180.0)

/**
 * Accepts only text that contains a dot and parses to a value within start..end inclusive. For
 * example, for latitude "45.5" passes, "45" fails for lacking a dot and "95.0" fails the range.
 */
fun String.validateCoordinate(start: Double, end: Double): Boolean {
    return try {
        if (this.contains(".")) {
            val number = this.toDouble()
            number in start..end
        } else
            false
    } catch (e: Exception) {
        false
    }
}
