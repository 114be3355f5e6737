package com.telrotra.android.taxi.data.remoteModels

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Kotlin callers must pass all five arguments.
 */
data class BookingRemote(
    @SerializedName("booking_id")
    val bookingId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("stops")
    val stops: List<StopRemote>,
    @SerializedName("estimate")
    val estimate: EstimateRemote,
    @SerializedName("driver")
    val driver: EstimateDriverRemote?
)
