package com.telrotra.android.core.data.entity.payment

import androidx.annotation.DrawableRes

/**
 * A way to pay as the payment method list shows it: name, icon and an optional description
 * ("" for none).
 */
data class PaymentMethod(
    val name: String,
    @DrawableRes val imageRes: Int,
    val description: String
)
