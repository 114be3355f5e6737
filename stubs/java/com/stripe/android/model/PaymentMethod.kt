// Stand-in for the Stripe Android SDK (stripe-android; the served one needs play-services-wallet, which is not
// served): a payment service, so it answers unpaid / failed unless a test sets a result.
package com.stripe.android.model

import org.json.JSONObject

class PaymentMethod @JvmOverloads constructor(
    @JvmField val id: String?,
    @JvmField val type: Type? = Type.Card
) {
    enum class Type(@JvmField val code: String) {
        Card("card");

        override fun toString(): String = code
    }

    companion object {
        /** Reads "id" and "type" of a PaymentMethod JSON object. */
        @JvmStatic
        fun fromJson(json: JSONObject?): PaymentMethod? = json?.let {
            PaymentMethod(it.optString("id").ifEmpty { null },
                Type.values().firstOrNull { t -> t.code == it.optString("type") })
        }
    }
}
