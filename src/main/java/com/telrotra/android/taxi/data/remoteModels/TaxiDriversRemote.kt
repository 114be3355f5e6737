/*
 * Holds a list of DriverRemote entries alongside a single pickup ETA mapped from pickup_eta.
 */
package com.telrotra.android.taxi.data.remoteModels

import com.google.gson.annotations.SerializedName

data class TaxiDriversRemote(
    val drivers: List<DriverRemote>? = null,
    @SerializedName("pickup_eta")
    val pickupEta: Int? = null,
)
