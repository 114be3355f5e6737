/*
 * Models one booking parsed from JSON, holding its stops, fare estimate and driver, alongside
 * top-level constants for known status strings.
 */
@file:JvmName("BookingRemoteKt")

package com.telrotra.android.taxi.data.remoteModels

import com.google.gson.annotations.SerializedName

/**
 * Only bookingId, status and driver are nullable; stops and estimate are declared non-null.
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

/**
 * JvmName keeps these constants in the Java class BookingRemoteKt.
 */
const val BOOKING_SEARCHING = "searching"
const val BOOKING_ARRIVING = "arriving"
const val BOOKING_ARRIVED = "arrived"
/**
 * This status value uses a hyphen, unlike the other single-word status strings.
 */
const val BOOKING_ON_BOARD = "on-board"
const val BOOKING_COMPLETED = "completed"
const val BOOKING_CANCELED = "canceled"
