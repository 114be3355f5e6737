/*
 * Parcelable selectable part whose price feeds BasePrice; default and amount are var, so they can
 * change on an existing instance.
 */
package com.telrotra.android.core.data.entity.kitchen

import android.os.Parcelable
import com.telrotra.android.core.data.entity.payment.BasePrice
import com.telrotra.android.core.data.entity.payment.CurrencyModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Part(
    val id: String,
    val name: String?,
    val photo: String?,
    val available: Boolean = true,
    var default: Boolean = true,
    val price: Float,
    val currency: String?,
    var amount: Int = 0
) : BasePrice(), Parcelable {
    /**
     * A null currency falls back to the EUR symbol from CurrencyModel.
     */
    override fun currencyName(): String = currency ?: CurrencyModel.EUR.currencySymbol
    /**
     * Price passes through unchanged as the cents value, so 250f gives 250.0.
     */
    override fun valueInCents(): Double = price.toDouble()
}
