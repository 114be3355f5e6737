/*
 * Declares the contract for syncing, delaying, stopping, cancelling and forcing ride booking
 * updates, and for setting or removing a booking listener.
 */
package com.telrotra.android.core.common.helpers.taxi

interface RideBookingHelper {
    fun startBookingSync()
    fun syncBookingStatus(delay: Long = 0)
    fun stopBookingUpdates()
    fun cancelBooking()
    fun forceBookingUpdate()

    //Set ride booking listener
    fun setRideBookingListener(listener: RideBookingListener)
    fun removeRideBookingListener()
}
