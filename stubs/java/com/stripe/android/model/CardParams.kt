// Stand-in for the Stripe Android SDK (stripe-android; the served one needs play-services-wallet, which is not
// served): a payment service, so it answers unpaid / failed unless a test sets a result.
package com.stripe.android.model

class CardParams(val number: String, val expMonth: Int, val expYear: Int, cvc: String?) {
    var name: String? = null
    var address: Address? = null
}
