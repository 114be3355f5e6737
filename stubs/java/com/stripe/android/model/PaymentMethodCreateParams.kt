// Stand-in for the Stripe Android SDK (stripe-android; the served one needs play-services-wallet, which is not
// served): a payment service, so it answers unpaid / failed unless a test sets a result.
package com.stripe.android.model

import org.json.JSONObject

class PaymentMethodCreateParams private constructor() {
    companion object {
        /** From the PaymentData JSON that Google Pay returned. */
        @JvmStatic
        fun createFromGooglePay(googlePayPaymentData: JSONObject): PaymentMethodCreateParams =
            PaymentMethodCreateParams()
    }
}
