/*
 * Gson request body listing remote stops under a single "stops" key.
 */
package com.telrotra.android.taxi.data.postModels

import com.google.gson.annotations.SerializedName
import com.telrotra.android.taxi.data.remoteModels.StopRemote

data class TaxiStopsPost(
    @SerializedName("stops") val stops: List<StopRemote>
)
