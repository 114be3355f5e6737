package com.telrotra.android.core.data.entity.subscription

import android.os.Parcelable
import com.telrotra.android.core.data.entity.product.ProductMetaData
import kotlinx.parcelize.Parcelize

/**
 * What the payment sheet needs to buy a subscription product: id is the product (price) id,
 * amount is in cents and type is "recurring" or "one_time".
 */
@Parcelize
data class SubscriptionPaymentData(
    val id: String?,
    val currency: String,
    val amount: Float,
    val type: String?,
    val isBalanceBuyable: Boolean = false,
    val productMetaData: ProductMetaData? = null,
    val nickName: String? = null
) : Parcelable
