/*
 * Turns a subclass's currency code and cent value into display strings. Subclasses supply
 * currencyName and valueInCents, symbol maps the code through CurrencyModel, and the formatters
 * choose whole-unit or two-decimal output, with RSD always whole.
 */
package com.telrotra.android.core.data.entity.payment

import android.app.Application
import com.telrotra.android.core.common.helpers.LokaliseManager
import java.util.Locale

abstract class BasePrice {

    abstract fun currencyName(): String

    abstract fun valueInCents(): Double

    fun symbol(): String {
        return CurrencyModel.Companion.symbol(currencyName())
    }

    fun value(): Double {
        return valueInCents() / 100
    }

    fun getPrice(app: Application): String {
        val locale = LokaliseManager.getPhoneLocale(app)
        return getPriceDoubleLocale(locale)
    }

    fun getPriceTrimmed(app: Application): String {
        // Whole amounts drop their decimals: 1500 cents gives "$15", while 1525 gives 15.25 with
        // the phone locale's separator.
        return if (valueInCents() % 100 == 0.0) priceInt else getPriceDoubleLocale(LokaliseManager.getPhoneLocale(app))
    }

    fun getPriceDoubleLocale(locale: Locale?): String {
        return if (symbol().equals(CurrencyModel.RSD.currencySymbol, ignoreCase = true)) {
            priceInfo.trim { it <= ' ' }
        } else symbol() + String.format(locale, "%.2f", value())
    }

    fun isZero(): Boolean {
        return valueInCents() == 0.0
    }

    val priceInt: String
        get() = if (symbol().equals(CurrencyModel.RSD.currencySymbol, ignoreCase = true)) {
            priceInfo.trim { it <= ' ' }
        } else priceInfo

    private val priceInfo: String
        get() = symbol() + value().toInt()
}
