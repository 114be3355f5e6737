/*
 * Receives order broadcasts and relays them to at most one kitchen and one ride delivery listener
 * held in the companion object. A broadcast carrying an OrderStatus logs an analytics event when
 * the status changes, stores the status and notifies both listeners, then either asks them to poll
 * again after that status's sync delay or tells them to stop. A broadcast with only the update
 * flag just asks for a poll. Because the status and listeners live in the companion, they are
 * shared by every receiver instance.
 */
package com.telrotra.android.kitchen.presentation.ui.delivery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrotra.android.core.common.helpers.kitchen.RideDeliveryListener
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.core.data.entity.kitchen.order.getSyncPollingDelay
import com.telrotra.android.kitchen.common.helpers.KitchenAnalytics
import com.telrotra.android.kitchen.common.helpers.KitchenDeliveryListener
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeliveryDataReceiver : BroadcastReceiver(), KoinComponent {

    private val analyticsHelper: KitchenAnalytics by inject()
    override fun onReceive(context: Context, intent: Intent) {
        // If both extras are present, the status extra takes precedence.
        if (intent.hasExtra("service_order_status")) {
            updateOrderStatus(
                intent.getParcelableExtra<OrderStatus>("service_order_status"),
            )
        } else if (intent.hasExtra("update_order_status")) {
            // Requests a new poll with a fixed delay of 100 without changing the stored status.
            updateDeliveryStatus(100L)
        }
    }

    private fun updateOrderStatus(status: OrderStatus?) {
        // Must run before updateOrder, since it compares against the previously stored status;
        // swapping the two calls would suppress every event.
        sendOrderStatusFirebaseEvent(status, orderStatus)
        updateOrder(status)
        if (isInProgress(status)) {
            status?.let {
                updateDeliveryStatus(it.status.getSyncPollingDelay())
            }
        }
    }

    /**
     * True for any non-null status other than OPEN, COMPLETED or CANCELED; otherwise it also stops
     * the listeners' updates as a side effect, so a CANCELED broadcast ends polling.
     */
    private fun isInProgress(orderStatus: OrderStatus?): Boolean {
        return if (orderStatus != null &&
            orderStatus.status != OrderProgress.OPEN &&
            orderStatus.status != OrderProgress.COMPLETED &&
            orderStatus.status != OrderProgress.CANCELED
        ) {
            return true
        } else {
            stopUpdates()
            return false
        }
    }

    private fun sendOrderStatusFirebaseEvent(newStatus: OrderStatus?, oldStatus: OrderStatus?) {
        newStatus ?: return

        // For example, two DELIVERING broadcasts in a row send the event only once, while a null
        // old status lets the first one through.
        if (newStatus.status == oldStatus?.status) {
            return
        }
        when (newStatus.status) {
            OrderProgress.PREPARING -> {
                val bundle = Bundle()
                bundle.putString("time", newStatus.estimate)
                analyticsHelper.sendFirebaseEvent("INAPP_EVENT_ORDER_PREPARING", bundle)
            }

            OrderProgress.DELIVERING -> {
                val bundle = Bundle()
                bundle.putString("time", newStatus.estimate)
                analyticsHelper.sendFirebaseEvent("INAPP_EVENT_ORDER_DELIVERING", bundle)
            }

            OrderProgress.DELIVERED -> {
                analyticsHelper.sendFirebaseEvent("INAPP_EVENT_ORDER_DELIVERED")
            }

            else -> {
            }
        }
    }

    companion object {
        var orderStatus: OrderStatus? = null
        private var kitchenDeliveryListener: KitchenDeliveryListener? = null
        private var rideDeliveryListener: RideDeliveryListener? = null

        fun updateOrder(orderStatus: OrderStatus?) {
            this.orderStatus = orderStatus
            notifyListeners()
        }

        fun stopUpdates() {
            kitchenDeliveryListener?.stopUpdates()
            rideDeliveryListener?.stopUpdates()
        }

        fun updateDeliveryStatus(pollingTime: Long) {
            kitchenDeliveryListener?.updateOrderStatus(pollingTime)
            rideDeliveryListener?.updateOrderStatus(pollingTime)
        }

        private fun notifyListeners() {
            kitchenDeliveryListener?.onOrderStatusChange(orderStatus)
            rideDeliveryListener?.onOrderProgressChange(orderStatus?.status)
        }

        /**
         * Pushes the current status to the new listener at once, so it need not wait for the next
         * broadcast; passing null detaches it.
         */
        fun setKitchenDeliveryListener(listener: KitchenDeliveryListener?) {
            kitchenDeliveryListener = listener
            kitchenDeliveryListener?.onOrderStatusChange(orderStatus)
        }

        fun setRideDeliveryListener(listenerRide: RideDeliveryListener?) {
            rideDeliveryListener = listenerRide
            rideDeliveryListener?.onOrderProgressChange(orderStatus?.status)
        }
    }
}
