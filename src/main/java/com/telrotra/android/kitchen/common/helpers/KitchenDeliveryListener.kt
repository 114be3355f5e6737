package com.telrotra.android.kitchen.common.helpers

import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus

/**
 * Kitchen side of the order-status fan-out done by DeliveryDataReceiver (the ride side is core's
 * RideDeliveryListener).
 */
interface KitchenDeliveryListener {
    fun onOrderStatusChange(orderStatus: OrderStatus?)
    fun updateOrderStatus(pollingTime: Long)
    fun stopUpdates()
}
