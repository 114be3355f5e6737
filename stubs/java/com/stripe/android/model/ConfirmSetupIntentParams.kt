// Stand-in for the Stripe Android SDK (stripe-android; the served one needs play-services-wallet, which is not
// served): a payment service, so it answers unpaid / failed unless a test sets a result.
package com.stripe.android.model

class ConfirmSetupIntentParams private constructor(val paymentMethodId: String) {
    companion object {
        @JvmStatic
        fun create(paymentMethodId: String, clientSecret: String): ConfirmSetupIntentParams =
            ConfirmSetupIntentParams(paymentMethodId)
    }
}
