// Stand-in for the Stripe Android SDK (stripe-android; the served one needs play-services-wallet, which is not
// served): a payment service, so it answers unpaid / failed unless a test sets a result.
package com.stripe.android.model

interface StripeIntent {
    val id: String?
    val clientSecret: String?
    val status: Status?

    enum class Status(val code: String) {
        Canceled("canceled"),
        Processing("processing"),
        RequiresAction("requires_action"),
        RequiresConfirmation("requires_confirmation"),
        RequiresPaymentMethod("requires_payment_method"),
        Succeeded("succeeded"),
        RequiresCapture("requires_capture");

        override fun toString(): String = code

        companion object {
            @JvmStatic
            fun fromCode(code: String?): Status? = values().firstOrNull { it.code == code }
        }
    }
}
