package com.telrotra.android.core.common.helpers.taxi

//Will handle when booking is "in progress" and loading should be shown.
interface RideBookingListener {

    //Show progress before loading booked taxi
    fun onBookingProgressChange(inProgress: Boolean)

    //Get current booking helper used in various features
    fun bookingHelperProvider() : RideBookingHelper

    /**
     * Passes the polling time straight through as the sync delay of the helper this listener
     * provides.
     */
    fun updateBooking(pollingTime: Long){
        bookingHelperProvider().syncBookingStatus(pollingTime)
    }

    fun stopUpdates(){
        bookingHelperProvider().stopBookingUpdates()
    }

}
