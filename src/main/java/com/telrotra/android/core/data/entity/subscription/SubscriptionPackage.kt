package com.telrotra.android.core.data.entity.subscription

import com.telrotra.android.core.data.entity.product.ProductMetaData
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

/**
 * A subscription product as the subscribe screen lists it; selected marks the chosen one and
 * formattedPrice is the price with its currency symbol, e.g. "€15".
 */
data class SubscriptionPackage(
    override val id: String,
    val currency: String?,
    val created: String?,
    val nickname: String?,
    val product: String?,
    val type: String?,
    val unitAmount: Float,
    val metadata: ProductMetaData?,
    val balanceBuyable: Boolean,
    val selected: Boolean,
    val formattedPrice: String
) : BaseItem
