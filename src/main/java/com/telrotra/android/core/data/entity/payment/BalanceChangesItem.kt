/*
 * Describes one balance change as an amount and currency, handing both to BasePrice so the shared
 * price formatting applies.
 */
package com.telrotra.android.core.data.entity.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BalanceChangesItem(
        val amount: Double = 0.0,
        val currency: String,
        val promo: Promo? = null
) : BasePrice(), Parcelable{
    override fun valueInCents(): Double {
        return amount
    }

    override fun currencyName(): String {
        return currency
    }
}
