package com.telrotra.android.core.data.entity.product

/**
 * Body of the subscription product payment: the id of the product (price) to buy.
 */
data class ProductBody(val productId: String?)
