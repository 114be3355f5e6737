/*
 * Contract for driving booking status syncing: setting or clearing a listener, starting,
 * re-polling with a delay, stopping, cancelling and forcing an update.
 */
package com.telrotra.android.taxi.common.helpers

interface TaxiBookingHelper {

    fun setTaxiBookingListener(listenerTaxi: TaxiBookingListener?)
    fun removeTaxiBookingListener()
    fun startBookingSync()
    fun syncBookingStatus(delay: Long)
    fun stopBookingUpdates()
    fun cancelBooking()
    fun forceBookingUpdate()
}
