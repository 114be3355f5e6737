/*
 * Parcelable data holder for a mutable amount and currency, defaulting to zero and null, with a
 * braced toString format.
 */
package com.telrotra.android.core.data.entity.promo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Referral(
    var amount: Double = 0.0,
    var currency: String? = null
) : Parcelable {
    override fun toString(): String =
        "Referral{amount = \'$amount\',currency = \'$currency\'}"
}
