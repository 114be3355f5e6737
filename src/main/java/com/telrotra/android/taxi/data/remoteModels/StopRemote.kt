/*
 * Holds one stop as nullable coordinates plus an optional AddressRemote, listed by
 * TaxiQuoteRemote.
 */
package com.telrotra.android.taxi.data.remoteModels

data class StopRemote(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val address: AddressRemote? = null,
)
