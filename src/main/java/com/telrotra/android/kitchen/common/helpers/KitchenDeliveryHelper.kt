package com.telrotra.android.kitchen.common.helpers

import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus

/**
 * Starts and stops the order-status polling of DeliveryService and holds the kitchen listener.
 */
interface KitchenDeliveryHelper {
    fun setKitchenDeliveryListener(listener: KitchenDeliveryListener?)
    fun removeKitchenDeliveryListener()
    fun startDeliverySync()
    fun syncDeliveryStatus(delay: Long)
    fun stopDeliveryUpdates()
    fun updateOrder(orderStatus: OrderStatus?)
    fun cancelOrder()
}
