/*
 * Controls delivery status tracking: it sets or removes a listener, starts, delays, forces or
 * stops syncing, and cancels the order.
 */
package com.telrotra.android.core.common.helpers.kitchen

interface RideDeliveryHelper {
    fun setRideDeliveryListener(listenerRide: RideDeliveryListener?)
    fun removeRideDeliveryListener()
    fun cancelOrder()
    fun forceDeliveryUpdate()
    fun startDeliverySync()
    fun syncDeliveryStatus(delay: Long)
    fun stopDeliveryUpdates()
}
