/*
 * Holds a fare's nullable lower, upper and total integers; EstimateRemote prices from lower.
 */
package com.telrotra.android.taxi.data.remoteModels

data class FareRemote(
    val lower: Int? = null,
    val upper: Int? = null,
    val total: Int? = null,
)
