/*
 * Pairs a required id with an optional payment method string.
 */
package com.telrotra.android.core.data.entity.subscription

data class SubscribeType(val id: String, val paymentMethod: String?)
