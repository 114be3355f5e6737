/*
 * Receives delivery callbacks: order progress changes (possibly null), polling-time updates, and
 * requests to stop updating.
 */
package com.telrotra.android.core.common.helpers.kitchen

import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress

interface RideDeliveryListener {
    fun stopUpdates()
    fun updateOrderStatus(pollingTime: Long)
    fun onOrderProgressChange(orderProgress: OrderProgress?)
}
