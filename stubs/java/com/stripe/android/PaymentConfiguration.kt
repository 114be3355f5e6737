// Stand-in for the Stripe Android SDK (stripe-android; the served one needs play-services-wallet, which is not
// served): a payment service, so it answers unpaid / failed unless a test sets a result.
package com.stripe.android

import android.content.Context

class PaymentConfiguration(val publishableKey: String, val stripeAccountId: String? = null) {
    companion object {
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        @JvmOverloads
        fun init(context: Context, publishableKey: String, stripeAccountId: String? = null) {
            instance = PaymentConfiguration(publishableKey, stripeAccountId)
        }

        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: throw IllegalStateException("PaymentConfiguration was not initialized")
    }
}
