package com.telrotra.android.taxi.data.remoteModels

import com.google.gson.annotations.SerializedName

/** The driver's car and where it is now. */
data class TaxiVehicleRemote(
    @SerializedName("make")
    val make: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("licence_plate")
    val licensePlate: String?,
    @SerializedName("location")
    val location: LocationRemote
)
