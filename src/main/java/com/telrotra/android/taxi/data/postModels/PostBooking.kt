/*
 * Gson request body that pairs a quote id with an estimate id.
 */
package com.telrotra.android.taxi.data.postModels

import com.google.gson.annotations.SerializedName

data class PostBooking(
    @SerializedName("quote_id") val quoteId: String,
    @SerializedName("estimate_id") val estimateId: String
)
