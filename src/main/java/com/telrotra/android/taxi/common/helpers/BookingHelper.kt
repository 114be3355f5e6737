/*
 * Connects booking callers to the background booking work by starting, re-syncing and stopping
 * TaxiBookingService with a polling delay. It also routes listeners into the static setters of
 * BookingDataReceiver. Listeners are held by the receiver, not by this object, so removing one
 * means passing null to the same setter. cancelBooking clears the receiver's booking before it
 * stops the service. forceBookingUpdate skips the service and broadcasts straight to the receiver.
 */
package com.telrotra.android.taxi.common.helpers

import android.app.Application
import android.content.Intent
import com.telrotra.android.core.common.helpers.taxi.RideBookingHelper
import com.telrotra.android.core.common.helpers.taxi.RideBookingListener
import com.telrotra.android.taxi.presentation.services.TaxiBookingService
import com.telrotra.android.taxi.presentation.ui.BookingDataReceiver
import timber.log.Timber

class BookingHelper(private val app: Application) : RideBookingHelper, TaxiBookingHelper {

    override fun startBookingSync() = syncBookingStatus()

    override fun setTaxiBookingListener(listenerTaxi: TaxiBookingListener?) =
        BookingDataReceiver.setTaxiBookingListener(listenerTaxi)

    override fun removeTaxiBookingListener() = BookingDataReceiver.setTaxiBookingListener(null)


    override fun setRideBookingListener(listener: RideBookingListener) =
        BookingDataReceiver.setRideBookingListener(listener)

    override fun removeRideBookingListener() = BookingDataReceiver.setRideBookingListener(null)

    override fun syncBookingStatus(delay: Long) {
        // When starting the service throws, an IllegalStateException is logged as a start from the
        // background and any other exception is logged as is. The caller never sees the failure,
        // so the sync request then quietly does nothing.
        try {
            app.startService(Intent(app, TaxiBookingService::class.java).also {
                it.putExtra("polling_time", delay)
            })
        } catch (e: Exception) {
            if (e is IllegalStateException) {
                Timber.d(
                    "%s was started while app was in the background",
                    TaxiBookingService::class.java.name
                )
            } else {
                Timber.d(e)
            }
        }
    }

    override fun stopBookingUpdates() {
        app.stopService(Intent(app, TaxiBookingService::class.java))
    }

    override fun cancelBooking() {
        BookingDataReceiver.setupBooking(null)
        stopBookingUpdates()
    }

    override fun forceBookingUpdate() {
        // An explicit intent aimed at BookingDataReceiver, sent with the service's broadcast
        // action plus an update_booking flag, so the update reaches the receiver without a new
        // service start.
        val intent = Intent(app, BookingDataReceiver::class.java)
        intent.action = TaxiBookingService.ACTION_BROADCAST
        intent.putExtra("update_booking", true)
        app.sendBroadcast(intent)
    }
}
