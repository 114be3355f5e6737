/*
 * Receives booking broadcasts and relays them through a companion object that holds the last
 * booking and up to two listeners. A "booking_status" extra replaces the held booking and notifies
 * both listeners. It then either asks them to update again with a polling time chosen by status,
 * or tells them to stop. An "update_booking" extra asks for an update with a polling time of zero.
 * A listener registered after a broadcast still gets the held booking at once.
 */
package com.telrotra.android.taxi.presentation.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.telrotra.android.core.common.helpers.taxi.RideBookingListener
import com.telrotra.android.taxi.common.helpers.TaxiBookingListener
import com.telrotra.android.taxi.data.presentationModels.Booking
import com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState

class BookingDataReceiver: BroadcastReceiver() {
    companion object {
        /**
         * This lives in the companion, so every receiver instance shares it; it keeps the last
         * booking for listeners that register later.
         */
        private var booking: Booking? = null
        private var rideBookingListener: RideBookingListener? = null
        private var taxiBookingListener: TaxiBookingListener? = null

        fun updateStatus(pollingTime: Long) {
            rideBookingListener?.updateBooking(pollingTime)
            taxiBookingListener?.let {
                it.updateBooking(pollingTime)
            }
        }

        fun setupBooking(newBooking: Booking?) {
            booking = newBooking
            notifyListeners()
        }

        private fun notifyListeners() {
            rideBookingListener?.onBookingProgressChange(booking?.active == true)
            taxiBookingListener?.onBookingChange(booking)
        }

        fun stopPolling() {
            rideBookingListener?.stopUpdates()
            taxiBookingListener?.stopUpdates()
        }

        fun setRideBookingListener(listener: RideBookingListener?) {
            rideBookingListener = listener
            // On registration this sends true only for an active held booking, as notifyListeners does.
            rideBookingListener?.onBookingProgressChange(booking?.active == true)
        }

        fun setTaxiBookingListener(listener: TaxiBookingListener?) {
            taxiBookingListener = listener
            taxiBookingListener?.onBookingChange(booking)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        with(intent) {
            // When both extras are present, only booking_status is handled.
            when {
                this.hasExtra("booking_status") -> {
                    updateBookingStatus(intent.getParcelableExtra("booking_status"))
                }
                this.hasExtra("update_booking") -> updateStatus(0)
            }
        }
    }

    private fun updateBookingStatus(newBooking: Booking?) {
        setupBooking(newBooking)
        // A null or canceled booking stops polling; any other booking gets a polling time based on
        // its status.
        when {
            isInProgress(newBooking) -> {
                updateBooking(newBooking)
            }
            else -> {
                stopPolling()
            }
        }
    }

    private fun updateBooking(newBooking: Booking?) {
        updateStatus(
            when (newBooking?.status) {
                StopSelectionState.TAXI_SEARCHING, StopSelectionState.TAXI_ASSIGNED -> {
                    5000L
                }
                StopSelectionState.TAXI_ARRIVED -> 3000L
                StopSelectionState.TAXI_IN_RIDE -> 15000L
                // Completed stops polling and returns without an update.
                // Canceled never gets here because isInProgress excludes it.
                StopSelectionState.TAXI_RIDE_COMPLETED, StopSelectionState.TAXI_RIDE_CANCELED -> {
                    stopPolling()
                    return
                }
                else -> 1000L
            }
        )
    }

    /**
     * True for any non-null booking that isn't canceled, so a completed booking still reaches
     * updateBooking.
     */
    private fun isInProgress(booking: Booking?) =
        booking != null && booking.status != StopSelectionState.TAXI_RIDE_CANCELED
}
