/*
 * A helmet check result whose discount, treated as a price in cents and defaulting to 0, uses a
 * currency that defaults to "eur".
 */
package com.telrotra.android.core.data.entity.moto

import com.telrotra.android.core.data.entity.payment.BasePrice

data class HelmetResult(
    val status: Boolean,
    val discount: Int?,
    val currency: String?
) : BasePrice() {

    override fun currencyName() = currency ?: "eur"

    override fun valueInCents(): Double {
        return (discount ?: 0).toDouble()
    }

}
