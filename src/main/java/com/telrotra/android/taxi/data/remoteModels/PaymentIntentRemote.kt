/*
 * Holds a payment intent's amount, id and client secret, the secret mapped from the client_secret
 * key.
 */
package com.telrotra.android.taxi.data.remoteModels

import com.google.gson.annotations.SerializedName

data class PaymentIntentRemote(
    val amount: Int? = null,
    @SerializedName("client_secret")
    val clientSecret: String? = null,
    val id: String? = null,
)
