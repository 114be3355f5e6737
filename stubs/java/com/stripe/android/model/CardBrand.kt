// Stand-in for the Stripe Android SDK (stripe-android; the served one needs play-services-wallet, which is not
// served): a payment service, so it answers unpaid / failed unless a test sets a result.
// The brand icons are not shipped: icon is 0 (no image) for every brand.
package com.stripe.android.model

import androidx.annotation.DrawableRes

enum class CardBrand(@DrawableRes val icon: Int) {
    AmericanExpress(0),
    Discover(0),
    JCB(0),
    DinersClub(0),
    Visa(0),
    MasterCard(0),
    UnionPay(0),
    Unknown(0)
}
