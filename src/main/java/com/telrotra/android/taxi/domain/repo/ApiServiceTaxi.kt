/*
 * Retrofit declarations for the taxi backend's endpoints. Each suspend function returns the
 * decoded body, or throws when the call fails or the response is not successful.
 */
package com.telrotra.android.taxi.domain.repo

import com.telrotra.android.taxi.data.postModels.PostBooking
import com.telrotra.android.taxi.data.postModels.TaxiStopsPost
import com.telrotra.android.taxi.data.remoteModels.BookingRemote
import com.telrotra.android.taxi.data.remoteModels.TaxiDriversRemote
import com.telrotra.android.taxi.data.remoteModels.TaxiQuoteRemote
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The taxi backend: taxis near a point, a quote for the stops, and the booking made from it. */
interface ApiServiceTaxi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a missing latitude or
     * longitude sends the request without it.
     */
    @GET("taxi/drivers")
    suspend fun getTaxiDrivers(@Query("lat") latitude: Double?, @Query("lng") longitude: Double?): TaxiDriversRemote

    @POST("taxi/stops")
    suspend fun postTaxiStops(@Body stops: TaxiStopsPost): TaxiQuoteRemote

    @POST("taxi/bookings")
    suspend fun createBooking(@Body booking: PostBooking): BookingRemote

    @GET("taxi/bookings/current")
    suspend fun getBooking(): BookingRemote

    /**
     * The id goes into the URL path. The function returns nothing, so any response body is
     * ignored.
     */
    @POST("taxi/bookings/{booking_id}/cancel")
    suspend fun cancelBooking(@Path("booking_id") bookingId: String)
}
