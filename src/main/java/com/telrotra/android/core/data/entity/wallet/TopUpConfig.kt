/*
 * Immutable top-up settings; every flag defaults to false and both auto-refill amounts to zero, so
 * a default instance enables nothing.
 */
package com.telrotra.android.core.data.entity.wallet

data class TopUpConfig(
    val autoRefillAmount: Double = 0.0,
    val autoRefillBalanceDrop: Double = 0.0,
    val priceSymbol: String = "EUR",
    val aliPayEnabled: Boolean = false,
    val tinabaPayEnabled: Boolean = false,
    val epayEnabled: Boolean = false,
    val topUpEnabled: Boolean = false,
    val payPalEnabled: Boolean = false,
)
