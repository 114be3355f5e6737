package com.telrotra.android.taxi.domain.repo

import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.geojson.Point
import com.telrotra.android.taxi.data.presentationModels.Booking
import com.telrotra.android.taxi.data.presentationModels.TaxiDrivers
import com.telrotra.android.taxi.data.presentationModels.TaxiQuote
import com.telrotra.android.taxi.data.presentationModels.TaxiStop
import com.telrotra.android.taxi.params.TaxiBookingParams

interface TaxiRepository {

    suspend fun getTaxiDrivers(latitude: Double?, longitude: Double?): TaxiDrivers

    suspend fun postTaxiStops(stops: List<TaxiStop>): TaxiQuote

    suspend fun createBooking(params: TaxiBookingParams): Booking

    /** The rider's current booking, as the backend now sees it. */
    suspend fun getBooking(): Booking

    suspend fun cancelTaxiRide(id: String)

    /** Reverse geocoding of a map point; the callback gets null when nothing is found. */
    fun getAddressFromPoint(point: Point, callback: (TaxiStop?) -> Unit)

    /** The driving route between two points; the callback gets null when none is found. */
    fun getTaxiRoute(origin: Point, destination: Point, callback: (DirectionsResponse?) -> Unit)
}
