/*
 * Builds a presentation Booking from a remote one. It turns the status string into a
 * StopSelectionState and hands stops, estimate and driver to the injected mappers.
 */
package com.telrotra.android.taxi.data.mapper

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.taxi.data.presentationModels.Booking
import com.telrotra.android.taxi.data.remoteModels.BookingRemote
import com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState

class TaxiBookingMapper(
    private val estimatesMapper: TaxiEstimatesMapper,
    private val taxiStopMapper: TaxiStopMapper,
    private val estimateDriverMapper: EstimateDriverMapper
) : BaseMapper<BookingRemote?, Booking?> {
    override fun map(input: BookingRemote?): Booking? {

        // A booking with a null or empty id, or with no status, maps to null. This covers a null
        // input too. Past this check the id is non-empty, so orEmpty never changes it.
        if (input?.bookingId.isNullOrEmpty() || input?.status == null) return null
        // Only the five listed status strings get their own state. Any other value falls to
        // TAXI_RIDE_CANCELED; for example "on-board" gives TAXI_IN_RIDE, while an unknown
        // "expired" gives TAXI_RIDE_CANCELED.
        return Booking(
            input.bookingId.orEmpty(),
            when (input.status) {
                "completed" -> StopSelectionState.TAXI_RIDE_COMPLETED
                "arriving" -> StopSelectionState.TAXI_ASSIGNED
                "arrived" -> StopSelectionState.TAXI_ARRIVED
                "on-board" -> StopSelectionState.TAXI_IN_RIDE
                "searching" -> StopSelectionState.TAXI_SEARCHING
                else -> StopSelectionState.TAXI_RIDE_CANCELED
            }, taxiStopMapper.map(input.stops),
            estimatesMapper.map(input.estimate),
            estimateDriverMapper.map(input.driver)
        )
    }

}
