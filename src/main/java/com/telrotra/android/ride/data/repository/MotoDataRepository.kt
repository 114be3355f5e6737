/*
 * Implements MotoRepository as a thin adapter over two Retrofit services. Every call goes to
 * APIService except updateMechLock, which uses MotoAPIServices. Its only work is reshaping
 * arguments: it joins coordinates into "lat,lon" strings and wraps trip or vehicle ids in small
 * JsonObject bodies, then returns the service result untouched. Most methods return RxJava
 * Observables, while rateTrip and uploadHelmetImage are suspend functions. The class keeps no
 * state between calls.
 */
package com.telrotra.android.ride.data.repository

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
import com.telrotra.android.core.data.repository.remote.APIService
import com.telrotra.android.ride.domain.interactor.moto.MechLock
import com.telrotra.android.ride.domain.repository.MotoRepository
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response

class MotoDataRepository(
    private val apiService: APIService,
    private val motoAPIServices: MotoAPIServices
) : MotoRepository {

    /**
     * The bounding box is sent as two corner strings, so nLat 52.5 and nLon 13.4 become northEast
     * "52.5,13.4". A null type is sent as an empty string rather than left out.
     */
    override fun getAvailableScooters(nLat: Double, nLon: Double, sLat: Double, sLon: Double, type: String?): Observable<List<Vehicle>> {
        return apiService.getAvailableScooters(northEast = "$nLat,$nLon", southWest = "$sLat,$sLon", type = type.orEmpty())
    }

    override fun getAvailableRegions(): Observable<List<Region>> {
        return apiService.availableRegions()
    }

    /**
     * Unlike the parameterless overload, this one calls a different service method and passes the
     * position as one "lat,lon" string.
     */
    override fun getAvailableRegions(lat: Double, lon: Double): Observable<List<Region>> {
        return apiService.getAvailableRegions(latlon = "$lat,$lon")
    }

    override fun getPastTrips(page: Int): Observable<PastTripsResponse> {
        return apiService.getPastScooterTrips(page)
    }

    /**
     * Always passes 25 as the second argument beside the page. firstOrder below sends the same
     * request with page 1 and 1 in place of 25, and OpenOrder relies on that.
     */
    override fun getPastOrders(page: Int): Observable<OrdersHistory> {
        return apiService.getPastOrders(page,25)
    }

    override fun firstOrder(): Observable<OrdersHistory> {
        return apiService.getPastOrders(1,1)
    }

    override fun startRide(rideData: RideData): Observable<CurrentRide> {
        return apiService.startRide(rideData)
    }

    override fun syncRide(): Observable<ScooterSync> {
        return apiService.syncRide()
    }

    override fun addPointsWithSync(tripId: CurrentTripId): Observable<CurrentRide> {
        return apiService.addPointsWithSync(tripId)
    }

    override fun stopRide(tripId: TripId): Observable<CurrentRide> {
        return apiService.stopRide(tripId)
    }

    override fun addPointsToRide(tripId: CurrentTripId): Observable<Response<JsonObject>> {
        return apiService.addPointsInRide(tripId)
    }

    override fun reportScooter(report: Report): Observable<Response<JsonObject>> {
        return apiService.reportScooter(report)
    }

    override suspend fun rateTrip(tripId: String, rideSummary: RideReviewDataRemote): JsonObject {
        return apiService.rateTrip(tripId, rideSummary)
    }

    override fun getTerms(geofence: String, language: String): Observable<Response<RegionTerms>> {
        return apiService.getTerms(geofence, language)
    }

    /**
     * Overload of getTerms that looks terms up by position instead of a geofence string, calling
     * checkTerms rather than getTerms on the service.
     */
    override fun getTerms(lat: Double, lon: Double, language: String): Observable<Response<RegionTerms>> {
        return apiService.checkTerms(latlng = "$lat,$lon", language = language)
    }

    override fun getInfoScreens(lat: Double, lon: Double): Observable<List<InfoScreen>> {
        return apiService.getInfoScreens("$lat,$lon")
    }

    override fun getGeoJson(lat: Double, lon: Double): Observable<GeoJsonResponse> {
        return apiService.getGeoJson("$lat,$lon")
    }

    /**
     * pauseTrip, resumeTrip and openTrunk all post the one-field body {"tripId": tripId} and
     * differ only in the service method they call.
     */
    override fun pauseTrip(tripId: String): Observable<CurrentRide> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("tripId", tripId)

        return apiService.pauseTrip(jsonObject)
    }

    override fun resumeTrip(tripId: String): Observable<CurrentRide> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("tripId", tripId)

        return apiService.resumeTrip(jsonObject)
    }

    override fun openTrunk(tripId: String): Observable<JsonObject> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("tripId", tripId)

        return apiService.openTrunk(jsonObject)
    }

    /**
     * The body carries "id" and "paymentIntentId". With Gson's addProperty, a null paymentIntentId
     * is stored as a JSON null in the object rather than skipped.
     */
    override fun reserveVehicle(vehicleId: String, paymentIntentId: String?): Observable<CurrentRide> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", vehicleId)
        jsonObject.addProperty("paymentIntentId", paymentIntentId)

        return apiService.reserveVehicle(jsonObject)
    }

    /**
     * Only the vehicle id goes in the body; the position travels as a separate "lat,lon" argument.
     */
    override fun ringVehicle(vehicleId: String, lat: Double, lon: Double): Observable<Response<JsonObject>> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", vehicleId)

        return apiService.ringVehicle("$lat,$lon", jsonObject)
    }

    override fun changeAccelerationMode(accelerationMode: AccelerationMode): Observable<AccelerationModeResponse> {
        return apiService.changeAccelerationMode(accelerationMode)
    }

    /**
     * Wraps the trip id in MechLock and uses the Observable variant of the mechlock endpoint on
     * MotoAPIServices.
     */
    override fun updateMechLock(tripId: String): Observable<JsonObject> {
        return motoAPIServices.mechlock(MechLock(tripId))
    }

    override fun getParkingInfo(): Observable<ParkingInfo> {
        return apiService.getParkingInfo()
    }

    override suspend fun uploadHelmetImage(userId: String, requestBody: RequestBody): HelmetResult {
        return apiService.checkHelmet(userId, requestBody);
    }

}
