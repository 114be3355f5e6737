/*
 * Plain holder for a driver's id, bearing, optional coordinates and provider id.
 */
package com.telrotra.android.taxi.data.presentationModels

data class Driver(
    val driverId: String?,
    val bearing: Double,
    val latitude: Double?,
    val longitude: Double?,
    val providerId: String?
)
