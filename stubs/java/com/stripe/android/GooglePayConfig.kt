// Stand-in for the Stripe Android SDK (stripe-android; the served one needs play-services-wallet, which is not
// served): a payment service, so it answers unpaid / failed unless a test sets a result.
package com.stripe.android

import android.content.Context
import org.json.JSONObject

/** The Google Pay tokenization specification for Stripe, with the key from PaymentConfiguration. */
class GooglePayConfig(private val publishableKey: String) {
    constructor(context: Context) : this(PaymentConfiguration.getInstance(context).publishableKey)

    val tokenizationSpecification: JSONObject
        get() = JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put("parameters", JSONObject()
                .put("gateway", "stripe")
                .put("stripe:publishableKey", publishableKey))
}
