/*
 * Holds one promo code from JSON with its amount, currency, usage limit and the number of times it
 * was used.
 */
package com.telrotra.android.core.data.entity.payment.group

import com.google.gson.annotations.SerializedName

data class Promo(
    @SerializedName("amount") val amount: Int,
    @SerializedName("code") val code: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("limit") val limit: Int,
    @SerializedName("timesUsed") val timesUsed: Int
)
