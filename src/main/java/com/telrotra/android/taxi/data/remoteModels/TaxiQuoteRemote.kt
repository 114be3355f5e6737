/*
 * Groups a quote id with its EstimateRemote options, an optional PaymentIntentRemote and the
 * StopRemote list, each mapped from a snake_case key and every one nullable.
 */
package com.telrotra.android.taxi.data.remoteModels

import com.google.gson.annotations.SerializedName

data class TaxiQuoteRemote(
    @SerializedName("quote_id")
    val quoteId: String? = null,
    @SerializedName("estimates")
    val estimates: List<EstimateRemote>? = null,
    @SerializedName("payment_intent")
    val paymentIntent: PaymentIntentRemote? = null,
    @SerializedName("stops")
    val stops: List<StopRemote>? = null
)
