// Stand-in for the Stripe Android SDK (stripe-android; the served one needs play-services-wallet, which is not
// served): a payment service, so it answers unpaid / failed unless a test sets a result.
package com.stripe.android.model

class Address private constructor() {
    class Builder {
        fun setCountry(country: String?): Builder = this

        fun setPostalCode(postalCode: String?): Builder = this

        fun build(): Address = Address()
    }
}
