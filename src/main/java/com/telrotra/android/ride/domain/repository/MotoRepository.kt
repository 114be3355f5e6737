/*
 * Declares the ride operations the domain layer relies on: trip lifecycle, vehicle search,
 * reservation and ringing, acceleration mode, reports, regions, terms, info screens, order and
 * trip history, map data and parking info. Most calls return RxJava Observables for callers to
 * subscribe to, while rateTrip and uploadHelmetImage are suspend functions that must run in a
 * coroutine and return their result directly. Several calls wrap the result in a Retrofit Response
 * so callers can read the HTTP status as well as the body.
 */
package com.telrotra.android.ride.domain.repository

import com.google.gson.JsonObject
import com.telrotra.android.core.data.entity.info.InfoScreen
import com.telrotra.android.core.data.entity.kitchen.order.OrdersHistory
import com.telrotra.android.core.data.entity.moto.AccelerationMode
import com.telrotra.android.core.data.entity.moto.AccelerationModeResponse
import com.telrotra.android.core.data.entity.moto.CurrentRide
import com.telrotra.android.core.data.entity.moto.CurrentTripId
import com.telrotra.android.core.data.entity.moto.GeoJsonResponse
import com.telrotra.android.core.data.entity.moto.HelmetResult
import com.telrotra.android.core.data.entity.moto.ParkingInfo
import com.telrotra.android.core.data.entity.moto.PastTripsResponse
import com.telrotra.android.core.data.entity.moto.Region
import com.telrotra.android.core.data.entity.moto.Report
import com.telrotra.android.core.data.entity.moto.RideData
import com.telrotra.android.core.data.entity.moto.ScooterSync
import com.telrotra.android.core.data.entity.moto.TripId
import com.telrotra.android.core.data.entity.moto.Vehicle
import com.telrotra.android.core.data.entity.rideRating.RideReviewDataRemote
import com.telrotra.android.core.data.entity.user.RegionTerms
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response

interface MotoRepository {

    /**
     * Trip lifecycle calls all emit a CurrentRide; stopRide takes a TripId object, while pauseTrip
     * and resumeTrip take the id as a plain String.
     */
    fun startRide(rideData: RideData): Observable<CurrentRide>
    fun stopRide(tripId: TripId): Observable<CurrentRide>
    fun pauseTrip(tripId: String): Observable<CurrentRide>
    fun resumeTrip(tripId: String): Observable<CurrentRide>
    suspend fun rateTrip(tripId: String, rideSummary: RideReviewDataRemote): JsonObject
    fun openTrunk(tripId: String): Observable<JsonObject>
    suspend fun uploadHelmetImage(userId: String, requestBody: RequestBody): HelmetResult
    fun getAvailableScooters(nLat: Double,
                             nLon: Double,
                             sLat: Double,
                             sLon: Double,
                             type: String?): Observable<List<Vehicle>>

    fun syncRide(): Observable<ScooterSync>
    fun changeAccelerationMode(accelerationMode: AccelerationMode): Observable<AccelerationModeResponse>
    /**
     * Both calls take a CurrentTripId; this one emits the raw Response, while addPointsWithSync
     * emits a parsed CurrentRide.
     */
    fun addPointsToRide(tripId: CurrentTripId): Observable<Response<JsonObject>>
    fun addPointsWithSync(tripId: CurrentTripId): Observable<CurrentRide>
    fun reportScooter(report: Report): Observable<Response<JsonObject>>
    fun updateMechLock(tripId: String): Observable<JsonObject>
    fun getAvailableRegions(): Observable<List<Region>>
    fun ringVehicle(vehicleId: String, lat: Double, lon: Double): Observable<Response<JsonObject>>
    /**
     * Terms can be looked up either by coordinates or by a geofence string, and both forms take a
     * language argument.
     */
    fun getTerms(lat: Double, lon: Double, language: String): Observable<Response<RegionTerms>>
    fun getTerms(geofence: String, language: String): Observable<Response<RegionTerms>>
    fun getInfoScreens(lat: Double, lon: Double): Observable<List<InfoScreen>>
    /**
     * paymentIntentId is nullable, so a reservation can be requested without one.
     */
    fun reserveVehicle(vehicleId: String, paymentIntentId: String?): Observable<CurrentRide>
    fun getAvailableRegions(lat: Double, lon: Double): Observable<List<Region>>
    fun firstOrder(): Observable<OrdersHistory>
    fun getPastOrders(page: Int): Observable<OrdersHistory>
    fun getPastTrips(page: Int): Observable<PastTripsResponse>
    fun getGeoJson(lat: Double, lon: Double): Observable<GeoJsonResponse>
    fun getParkingInfo(): Observable<ParkingInfo>
}
