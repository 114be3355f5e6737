// Stand-in for the Stripe Android SDK (stripe-android; the served one needs play-services-wallet, which is not
// served): a payment service, so it answers unpaid / failed unless a test sets a result.
package com.stripe.android.model

import org.json.JSONObject

class PaymentIntent @JvmOverloads constructor(
    override val id: String? = null,
    override val clientSecret: String? = null,
    override val status: StripeIntent.Status? = null,
    val amount: Long? = null,
    val currency: String? = null,
    val description: String? = null,
    val paymentMethod: PaymentMethod? = null,
    val lastPaymentError: Error? = null
) : StripeIntent {

    /** Why the last payment attempt failed. */
    class Error @JvmOverloads constructor(val declineCode: String? = null, val message: String? = null)

    companion object {
        /** Reads a PaymentIntent JSON object (Stripe API field names); null for null. */
        fun fromJson(json: JSONObject?): PaymentIntent? {
            if (json == null) return null
            val pm = json.opt("payment_method")
            return PaymentIntent(
                id = json.optString("id").ifEmpty { null },
                clientSecret = json.optString("client_secret").ifEmpty { null },
                status = StripeIntent.Status.fromCode(json.optString("status")),
                amount = if (json.has("amount") && !json.isNull("amount")) json.optLong("amount") else null,
                currency = json.optString("currency").ifEmpty { null },
                description = json.optString("description").ifEmpty { null },
                paymentMethod = when (pm) {
                    is JSONObject -> PaymentMethod.fromJson(pm)
                    is String -> PaymentMethod(pm)
                    else -> null
                },
                lastPaymentError = json.optJSONObject("last_payment_error")?.let {
                    Error(it.optString("decline_code").ifEmpty { null }, it.optString("message").ifEmpty { null })
                }
            )
        }
    }
}
