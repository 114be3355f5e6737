/*
 * Driver parsed from JSON: snake_case ids plus a location, all nullable, defaulting to null.
 */
package com.telrotra.android.taxi.data.remoteModels

import com.google.gson.annotations.SerializedName

data class DriverRemote(
    @SerializedName("driver_id")
    val driverId: String? = null,
    val location: LocationRemote? = null,
    @SerializedName("provider_id")
    val providerId: String? = null
)
