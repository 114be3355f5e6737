// Stand-in for the Stripe Android SDK (stripe-android; the served one needs play-services-wallet, which is not
// served): a payment service, so it answers unpaid / failed unless a test sets a result.
// The brand icons are not shipped: every brand shows the app's plain card image (R.drawable.credit_card).
package com.stripe.android.model

import androidx.annotation.DrawableRes
import com.telrotra.android.core.R

enum class CardBrand(@DrawableRes val icon: Int = R.drawable.credit_card) {
    AmericanExpress,
    Discover,
    JCB,
    DinersClub,
    Visa,
    MasterCard,
    UnionPay,
    Unknown
}
