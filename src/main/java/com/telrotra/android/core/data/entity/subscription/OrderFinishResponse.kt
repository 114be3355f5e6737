/*
 * Wraps exactly one required, non-null CardPaymentIntent.
 */
package com.telrotra.android.core.data.entity.subscription

data class OrderFinishResponse(val paymentIntent: CardPaymentIntent)
