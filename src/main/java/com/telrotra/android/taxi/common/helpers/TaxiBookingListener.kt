/*
 * Callback for booking changes. Its default stopUpdates and updateBooking hand stopping and
 * re-polling to whichever TaxiBookingHelper the implementer returns from bookingHelperProvider.
 */
package com.telrotra.android.taxi.common.helpers

import com.telrotra.android.taxi.data.presentationModels.Booking

interface TaxiBookingListener {
    fun bookingHelperProvider(): TaxiBookingHelper
    fun onBookingChange(booking: Booking?)
    fun stopUpdates() = bookingHelperProvider().stopBookingUpdates()
    fun updateBooking(pollingTime: Long) = bookingHelperProvider().syncBookingStatus(pollingTime)
}
