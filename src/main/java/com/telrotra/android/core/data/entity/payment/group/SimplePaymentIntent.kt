/*
 * Holds the pre-authorisation payment intent of the pre-ride response; each field is nullable, so
 * a missing JSON key leaves it null.
 */
package com.telrotra.android.core.data.entity.payment.group

import com.google.gson.annotations.SerializedName

data class SimplePaymentIntent(
    @SerializedName("client_secret") val clientSecret: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("stripeAccount") val stripeAccount: String?,
)
