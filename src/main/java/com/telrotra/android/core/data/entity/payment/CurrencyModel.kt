/*
 * Maps currency codes to the symbols shown in prices, where USD and AUD share "$".
 */
package com.telrotra.android.core.data.entity.payment

enum class CurrencyModel(val currencySymbol: String) {
    USD("$"),
    EUR("€"),
    GBP("£"),
    RSD("RSD"),
    CAD("CAD"),
    AUD("$");

    companion object {

        @JvmStatic
        fun symbol(currency: String): String {
            return try {
                // Matching ignores case, and an unknown code makes valueOf throw, so the code
                // itself is returned.
                CurrencyModel.valueOf(currency.uppercase()).currencySymbol
            } catch (ex: IllegalArgumentException) {
                currency
            } catch (ex: NullPointerException) {
                ""
            }
        }
    }
}
