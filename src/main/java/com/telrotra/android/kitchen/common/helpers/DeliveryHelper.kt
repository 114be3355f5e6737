package com.telrotra.android.kitchen.common.helpers

import android.app.Application
import android.content.Intent
import com.telrotra.android.core.common.helpers.kitchen.RideDeliveryHelper
import com.telrotra.android.core.common.helpers.kitchen.RideDeliveryListener
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.telrotra.android.kitchen.presentation.services.DeliveryService
import com.telrotra.android.kitchen.presentation.ui.delivery.DeliveryDataReceiver

/**
 * Drives DeliveryService (one delayed sync per start command, or a stop) and keeps the listeners and
 * the last order status in DeliveryDataReceiver's companion, shared by kitchen and ride screens.
 */
class DeliveryHelper(private val application: Application) : KitchenDeliveryHelper, RideDeliveryHelper {

    override fun setKitchenDeliveryListener(listener: KitchenDeliveryListener?) {
        DeliveryDataReceiver.setKitchenDeliveryListener(listener)
    }

    override fun removeKitchenDeliveryListener() {
        DeliveryDataReceiver.setKitchenDeliveryListener(null)
    }

    override fun setRideDeliveryListener(listenerRide: RideDeliveryListener?) {
        DeliveryDataReceiver.setRideDeliveryListener(listenerRide)
    }

    override fun removeRideDeliveryListener() {
        DeliveryDataReceiver.setRideDeliveryListener(null)
    }

    override fun startDeliverySync() {
        syncDeliveryStatus(DeliveryService.DEFAULT_POLLING_TIME)
    }

    override fun syncDeliveryStatus(delay: Long) {
        application.startService(
            Intent(application, DeliveryService::class.java).putExtra(DeliveryService.POLLING_TIME, delay)
        )
    }

    override fun stopDeliveryUpdates() {
        application.startService(
            Intent(application, DeliveryService::class.java).putExtra(DeliveryService.CANCEL_UPDATES, true)
        )
    }

    /**
     * Asks the listeners to sync now, through the receiver's update_order_status broadcast.
     */
    override fun forceDeliveryUpdate() {
        val intent = Intent(application, DeliveryDataReceiver::class.java)
        intent.action = DeliveryService.ACTION_BROADCAST
        intent.putExtra(DeliveryService.FORCE_ORDER_STATUS, true)
        application.sendBroadcast(intent)
    }

    override fun updateOrder(orderStatus: OrderStatus?) {
        DeliveryDataReceiver.updateOrder(orderStatus)
    }

    /**
     * Drops the known order and stops polling.
     */
    override fun cancelOrder() {
        DeliveryDataReceiver.updateOrder(null)
        stopDeliveryUpdates()
    }
}
