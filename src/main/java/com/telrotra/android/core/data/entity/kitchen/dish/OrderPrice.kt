/*
 * Adapts a float price and an optional currency to BasePrice. valueInCents returns the price
 * unchanged as a Double, and a null currency falls back to the EUR symbol.
 */
package com.telrotra.android.core.data.entity.kitchen.dish

import com.telrotra.android.core.data.entity.payment.BasePrice
import com.telrotra.android.core.data.entity.payment.CurrencyModel

data class OrderPrice(var price: Float = 0.0f, val currency: String? = null) : BasePrice() {
    override fun valueInCents(): Double = price.toDouble()
    override fun currencyName(): String = currency ?: CurrencyModel.EUR.currencySymbol
}
