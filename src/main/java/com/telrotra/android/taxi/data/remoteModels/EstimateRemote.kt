/*
 * Holds one ride estimate read from snake_case JSON keys through Gson's SerializedName, and
 * exposes it as a BasePrice by supplying a currency name and a numeric amount.
 */
package com.telrotra.android.taxi.data.remoteModels

import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.data.entity.payment.BasePrice

data class EstimateRemote(
    @SerializedName("estimate_id")
    val estimateId: String?,
    @SerializedName("pickup_eta")
    val pickupEta: Int? = null,
    @SerializedName("journey_eta")
    val journeyEta: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("num_of_passengers")
    val passengersNumber: Int? = null,
    @SerializedName("currency_code")
    val currencyCode: String? = null,
    @SerializedName("fare")
    val fare: FareRemote? = null,
    @SerializedName("cancellation_policies")
    val cancellationPolicies: List<String>? = null
) : BasePrice() {
    override fun currencyName(): String {
        // Falls back to "EUR" when no currency code is present.
        return currencyCode ?: "EUR"
    }

    override fun valueInCents(): Double {
        // Takes the lower fare bound as the price, so lower = 1250 gives 1250.0; a null fare or
        // null lower gives 0.0.
        return fare?.lower?.toDouble() ?: 0.0
    }
}
