/*
 * Holds a voucher from JSON and exposes its discount amount and currency through BasePrice.
 */
package com.telrotra.android.kitchen.data.presentationModels.order

import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.data.entity.payment.BasePrice

data class VoucherRemote(
    @SerializedName("_id") val id: String,
    @SerializedName("code") val code: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("discountAmount") val discountAmount: Int?,
    @SerializedName("type") val type: String?
) : BasePrice() {
    /**
     * A null currency falls back to the literal eur.
     */
    override fun currencyName(): String = currency ?: "eur"

    /**
     * A missing discount counts as zero, so null gives 0.0.
     */
    override fun valueInCents(): Double = (discountAmount ?: 0).toDouble()
}
