/*
 * Implements TaxiRepository. The suspend calls go to ApiServiceTaxi, and their replies pass
 * through the injected mappers into presentation models. The address and route lookups instead
 * enqueue Mapbox geocoding and directions requests and return at once; the callback later receives
 * the result, or null on failure. The booking calls turn a missing mapped booking into an
 * exception rather than a null.
 */
package com.telrotra.android.taxi.domain.repo

import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import com.mapbox.geojson.Point
import com.telrotra.android.core.common.di.BackendUrl
import com.telrotra.android.taxi.common.extensions.MAPBOX_BASE_URL
import com.telrotra.android.taxi.common.extensions.buildMapboxGeocoder
import com.telrotra.android.taxi.common.extensions.mapboxAccessToken
import com.telrotra.android.taxi.data.mapper.DriverMapper
import com.telrotra.android.taxi.data.mapper.TaxiBookingMapper
import com.telrotra.android.taxi.data.mapper.TaxiDriverMapper
import com.telrotra.android.taxi.data.mapper.TaxiQuoteMapper
import com.telrotra.android.taxi.data.mapper.TaxiStopFromPointMapper
import com.telrotra.android.taxi.data.mapper.TaxiStopRemoteMapper
import com.telrotra.android.taxi.data.postModels.PostBooking
import com.telrotra.android.taxi.data.postModels.TaxiStopsPost
import com.telrotra.android.taxi.data.presentationModels.Booking
import com.telrotra.android.taxi.data.presentationModels.TaxiDrivers
import com.telrotra.android.taxi.data.presentationModels.TaxiQuote
import com.telrotra.android.taxi.data.presentationModels.TaxiStop
import com.telrotra.android.taxi.params.TaxiBookingParams
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The taxi backend through [apiServiceTaxi]; addresses and routes through the Mapbox web services. */
class TaxiDataRepository(
    private val apiServiceTaxi: ApiServiceTaxi,
    private val driverMapper: TaxiDriverMapper,
    private val stopFromPointRemoteMapper: TaxiStopFromPointMapper,
    private val quoteMapper: TaxiQuoteMapper,
    private val taxiStopRemoteMapper: TaxiStopRemoteMapper,
    private val taxiBookingMapper: TaxiBookingMapper,
) : TaxiRepository {

    /**
     * The coordinates are passed through unchanged, so nulls reach the query unchanged too.
     */
    override suspend fun getTaxiDrivers(latitude: Double?, longitude: Double?): TaxiDrivers =
        driverMapper.map(apiServiceTaxi.getTaxiDrivers(latitude, longitude))

    /**
     * The stops are mapped to their remote form and wrapped in TaxiStopsPost. The backend's reply
     * is mapped to a TaxiQuote.
     */
    override suspend fun postTaxiStops(stops: List<TaxiStop>): TaxiQuote =
        quoteMapper.map(apiServiceTaxi.postTaxiStops(TaxiStopsPost(taxiStopRemoteMapper.map(stops))))

    /**
     * Only the quote id and estimate id are taken from params into the request body.
     */
    override suspend fun createBooking(params: TaxiBookingParams): Booking =
        booking(taxiBookingMapper.map(apiServiceTaxi.createBooking(PostBooking(params.quoteId, params.estimateId))))

    override suspend fun getBooking(): Booking = booking(taxiBookingMapper.map(apiServiceTaxi.getBooking()))

    override suspend fun cancelTaxiRide(id: String) = apiServiceTaxi.cancelBooking(id)

    /**
     * taxiBookingMapper.map can yield null, and this helper turns that into IllegalStateException.
     * createBooking and getBooking therefore return a Booking or throw, never null.
     */
    private fun booking(booking: Booking?) = booking ?: throw IllegalStateException("The backend sent no booking")

    override fun getAddressFromPoint(point: Point, callback: (TaxiStop?) -> Unit) {
        // Only the first geocoding feature is mapped to a TaxiStop. A missing body or an empty
        // feature list gives null, and so does a network failure through onFailure.
        buildMapboxGeocoder.query(point).build().enqueueCall(object : Callback<GeocodingResponse> {
            override fun onResponse(call: Call<GeocodingResponse>, response: Response<GeocodingResponse>) {
                callback(response.body()?.features()?.firstOrNull()?.let { stopFromPointRemoteMapper.map(it) })
            }

            override fun onFailure(call: Call<GeocodingResponse>, throwable: Throwable) = callback(null)
        })
    }

    override fun getTaxiRoute(origin: Point, destination: Point, callback: (DirectionsResponse?) -> Unit) {
        // Asks for a driving route with the full overview geometry, using the Mapbox access token
        // and the base URL passed through BackendUrl.of.
        MapboxDirections.builder()
            .accessToken(mapboxAccessToken)
            .baseUrl(BackendUrl.of(MAPBOX_BASE_URL))
            .origin(origin)
            .destination(destination)
            .profile(DirectionsCriteria.PROFILE_DRIVING)
            .overview(DirectionsCriteria.OVERVIEW_FULL)
            .build()
            .enqueueCall(object : Callback<DirectionsResponse> {
                // The body is passed on as received. It is null for an unsuccessful response, and
                // it may still hold no route when non-null.
                override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) =
                    callback(response.body())

                override fun onFailure(call: Call<DirectionsResponse>, throwable: Throwable) = callback(null)
            })
    }
}
