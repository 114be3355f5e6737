// Stand-in for the Stripe Android SDK (stripe-android; the served one needs play-services-wallet, which is not
// served): a payment service, so it answers unpaid / failed unless a test sets a result.
package com.stripe.android.model

import org.json.JSONObject

class SetupIntent @JvmOverloads constructor(
    override val id: String? = null,
    override val clientSecret: String? = null,
    override val status: StripeIntent.Status? = null,
    val paymentMethodId: String? = null
) : StripeIntent {

    companion object {
        /** Reads a SetupIntent JSON object (Stripe API field names); null for null. */
        @JvmStatic
        fun fromJson(json: JSONObject?): SetupIntent? {
            if (json == null) return null
            val pm = json.opt("payment_method")
            return SetupIntent(
                id = json.optString("id").ifEmpty { null },
                clientSecret = json.optString("client_secret").ifEmpty { null },
                status = StripeIntent.Status.fromCode(json.optString("status")),
                paymentMethodId = when (pm) {
                    is JSONObject -> pm.optString("id").ifEmpty { null }
                    is String -> pm
                    else -> null
                }
            )
        }
    }
}
