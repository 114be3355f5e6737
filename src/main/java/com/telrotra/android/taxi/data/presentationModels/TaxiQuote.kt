/*
 * Gson maps the JSON keys estimates, quote_id and stops into this quote; any may arrive null.
 */
package com.telrotra.android.taxi.data.presentationModels

import com.google.gson.annotations.SerializedName

data class TaxiQuote(
    @SerializedName("estimates")
    val estimates: List<Estimate>?,
    @SerializedName("quote_id")
    val quoteId: String?,
    @SerializedName("stops")
    val stops: List<TaxiStop>?
)
