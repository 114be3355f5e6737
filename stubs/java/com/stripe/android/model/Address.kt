// Stand-in for the Stripe Android SDK (stripe-android; the served one needs play-services-wallet, which is not
// served): a payment service, so it answers unpaid / failed unless a test sets a result.
package com.stripe.android.model

data class Address(
    val country: String? = null,
    val postalCode: String? = null
) {
    class Builder {
        private var country: String? = null
        private var postalCode: String? = null

        fun setCountry(country: String?): Builder = apply { this.country = country }

        fun setPostalCode(postalCode: String?): Builder = apply { this.postalCode = postalCode }

        fun build(): Address = Address(country, postalCode)
    }
}
