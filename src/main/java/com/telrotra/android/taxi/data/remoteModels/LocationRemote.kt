/*
 * Holds an optional bearing plus latitude and longitude, each nullable by default.
 */
package com.telrotra.android.taxi.data.remoteModels

data class LocationRemote(
    val bearing: Double? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
