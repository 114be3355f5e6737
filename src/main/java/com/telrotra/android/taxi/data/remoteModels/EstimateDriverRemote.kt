/*
 * Driver details parsed from JSON, with SerializedName mapping each snake_case key, including the
 * nested vehicle.
 */
package com.telrotra.android.taxi.data.remoteModels

import com.google.gson.annotations.SerializedName

/**
 * Only id and vehicle are declared non-null, and rating is held as a string, not a number.
 */
data class EstimateDriverRemote(
    @SerializedName("driver_id")
    val id: String,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("profile_picture")
    val profilePicture: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("rating")
    val rating: String?,
    @SerializedName("licence_number")
    val licenceNumber: String?,
    @SerializedName("vehicle")
    val vehicle: TaxiVehicleRemote
)
