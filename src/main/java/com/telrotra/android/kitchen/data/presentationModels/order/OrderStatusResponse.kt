/*
 * Envelope holding one order status under the property name order.
 */
package com.telrotra.android.kitchen.data.presentationModels.order

data class OrderStatusResponse(
    val order: OrderStatusRemote
)
