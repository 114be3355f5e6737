/*
 * Declares each server endpoint as a Retrofit method; Retrofit builds the implementation and turns
 * every call into an HTTP request. Calls return an RxJava Observable or Single, a Retrofit Call
 * the caller executes, or a suspend result for coroutines. Methods typed Response<T> hand back the
 * status and error body for the caller to inspect, while a bare body type makes a non-2xx reply
 * fail with an HttpException. Several payloads are untyped JsonObject bodies whose keys are noted
 * on the method. The nested Creator holds one Gson shared outside Retrofit.
 */
package com.telrotra.android.core.data.repository.remote

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.telrotra.android.core.data.entity.Config
import com.telrotra.android.core.data.entity.attachedCode.AttachedCodeRemote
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
import com.telrotra.android.core.data.entity.payment.AliModel
import com.telrotra.android.core.data.entity.payment.CreditCard
import com.telrotra.android.core.data.entity.payment.PackageBody
import com.telrotra.android.core.data.entity.payment.PayPalModel
import com.telrotra.android.core.data.entity.payment.ReferralCode
import com.telrotra.android.core.data.entity.payment.StopRideIntent
import com.telrotra.android.core.data.entity.payment.StripeToken
import com.telrotra.android.core.data.entity.payment.TinabaModel
import com.telrotra.android.core.data.entity.payment.WalletPackage
import com.telrotra.android.core.data.entity.payment.group.PreRideResponse
import com.telrotra.android.core.data.entity.product.ProductBody
import com.telrotra.android.core.data.entity.product.ProductPaymentData
import com.telrotra.android.core.data.entity.product.SubscriptionProduct
import com.telrotra.android.core.data.entity.rideRating.RideReviewDataRemote
import com.telrotra.android.core.data.entity.subscription.CancelReason
import com.telrotra.android.core.data.entity.subscription.CardPaymentIntent
import com.telrotra.android.core.data.entity.subscription.OrderFinishResponse
import com.telrotra.android.core.data.entity.user.ProfileInfo
import com.telrotra.android.core.data.entity.user.RegionTerms
import com.telrotra.android.core.data.entity.user.User
import com.telrotra.android.core.data.entity.user.UserCreatedResponse
import com.telrotra.android.core.data.entity.user.UserPhone
import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.data.entity.user.UserToken

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The main Retrofit service of the app (user, payments, rides), on the "ride" Retrofit. Paths are
 * relative to its base URL. ServiceInterceptor sends no access token on paths containing "auth"
 * or "refresh", and no JSON content type on paths containing "image" (the uploads).
 */
interface APIService {

    // ---- user: sign-up, login, session ----

    @GET("user/check/{email}")
    fun checkIfUserExists(@Path("email") email: String): Observable<Response<JsonObject>>

    /**
     * Wrapped in Response so the caller can read the status code and, on success, the temporary id
     * that the phone verification calls need.
     */
    @POST("user/create")
    fun createUser(@Body user: User): Observable<Response<UserCreatedResponse>>

    /**
     * Shares its Kotlin name with the Firebase overload below; the parameter type, User or
     * JsonObject, picks the endpoint.
     */
    @POST("user/authenticate")
    fun loginUser(@Body user: User): Observable<Response<JsonObject>>

    /**
     * Firebase sign-in: the body is {"firebaseToken": token}.
     */
    @POST("user/authenticate/firebase")
    fun loginUser(@Body firebaseToken: JsonObject): Observable<Response<JsonObject>>

    /**
     * The Facebook token travels as a query parameter, not in a body.
     */
    @POST("user/authenticate/facebook")
    fun getAuthTokenFacebook(@Query("token") token: String): Observable<Response<JsonObject>>

    /**
     * Replies with the token pair only (token, refreshToken, expires).
     */
    @POST("user/authenticate/token")
    fun login(@Body user: User): Observable<Response<UserToken>>

    /**
     * Body {"refreshToken": token}. Called synchronously from AuthenticationHelper.
     */
    @POST("user/token/refresh")
    fun refreshToken(@Body refreshToken: JsonObject): Call<UserToken>

    /**
     * The email is placed in the path, so Retrofit encodes it as a path segment.
     */
    @POST("user/password/reset/{email}")
    fun resetPassword(@Path("email") email: String): Observable<Response<JsonObject>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null phone sends the request
     * without it.
     */
    @POST("user/phone/verify")
    fun verifyPhone(@Query("phone") phone: String?): Observable<Response<JsonObject>>

    /**
     * id is the temporary register id (or the user id when verifying again) the code was sent for.
     */
    @POST("user/phone/code")
    fun verifyPhoneCode(
        @Query("code") code: String,
        @Query("id") id: String
    ): Observable<Response<JsonObject>>

    /**
     * Sends the temporary id and a phone number in the body, while resendPhoneCode below sends
     * only the temporary id in the path.
     */
    @POST("user/phone/resend")
    fun resendPhoneNumber(@Body userPhone: UserPhone): Observable<Response<JsonObject>>

    @POST("user/phone/code/resend/{temp_id}")
    fun resendPhoneCode(@Path("temp_id") tempId: String): Observable<Response<JsonObject>>

    @POST("user/delete")
    fun deleteUser(): Observable<Response<UserQuery>>

    // ---- user: profile and config ----

    @GET("user/profile")
    fun getUserDetails(): Observable<UserQuery>

    /**
     * Same path as getUserDetails with live=true fixed in the path string; Retrofit keeps that
     * query when it builds the URL.
     */
    @GET("user/profile?live=true")
    fun getLiveUserDetails(): Observable<UserQuery>

    /**
     * Coroutine form of getUserDetails: it returns the body directly and throws HttpException on a
     * non-2xx reply.
     */
    @GET("user/profile")
    suspend fun getUserDetailData(): UserQuery

    @POST("user/update")
    fun updateProfile(@Body profileInfo: ProfileInfo): Observable<UserQuery>

    /**
     * Body {"license": base64 image}.
     */
    @POST("user/license")
    fun uploadLicenceImage(@Body fields: HashMap<String, String>): Observable<UserQuery>

    /**
     * The RequestBody carries its own media type, which becomes the request's Content-Type.
     */
    @POST("user/profile/image")
    fun uploadProfileImage(@Body image: RequestBody): Observable<JsonObject>

    @GET("user/promo")
    fun getUserPromoCode(): Observable<ReferralCode>

    @GET("config")
    fun config(): Observable<Config>

    @POST("user/subscription/cancel")
    fun cancelSubscription(@Body cancelReason: CancelReason): Observable<JsonObject>

    /**
     * Body {"token": kitchen access token}.
     */
    @POST("kitchen/access")
    fun kitchenAccess(@Body token: JsonObject): Observable<JsonObject>

    // ---- payments ----

    @POST("user/card")
    fun addCard(@Body stripeToken: StripeToken?): Observable<List<CreditCard>>

    /**
     * Same token body as addCard, but the reply is raw JSON rather than the card list.
     */
    @POST("user/card/intent")
    fun addCardWithIntent(@Body stripeToken: StripeToken?): Observable<JsonObject>

    @POST("user/card/remove/{slug}")
    fun removeCard(@Path("slug") slug: String): Observable<List<CreditCard>>

    /**
     * Retrofit throws IllegalArgumentException before sending if a path value is null, so a null
     * slug never reaches the server.
     */
    @POST("user/card/default/{slug}")
    fun setDefaultCard(@Path("slug") slug: String?): Observable<List<CreditCard>>

    @POST("user/debt/pay")
    fun payDebt(): Observable<List<StopRideIntent>>

    @POST("user/promo")
    fun addPromoCode(@Body referralCode: ReferralCode?): Observable<UserQuery>

    @GET("user/packages")
    fun getPackages(): Observable<List<WalletPackage>>

    @POST("user/packages/buy")
    fun buyPackage(@Body packageBody: PackageBody?): Observable<JsonObject>

    /**
     * These three take the same PackageBody as buyPackage and differ only in the provider path and
     * the reply model each one parses.
     */
    @POST("user/packages/buy/tinaba")
    fun buyPackageWithTinaba(@Body packageBody: PackageBody): Observable<TinabaModel>

    @POST("user/packages/buy/alipay")
    fun buyPackageWithAli(@Body packageBody: PackageBody): Observable<AliModel>

    @POST("user/packages/buy/paypal")
    fun buyPackageWithPayPal(@Body packageBody: PackageBody): Observable<PayPalModel>

    /**
     * Neither this nor payKitchenOrder sends a body; the reply is parsed straight into the payment
     * model.
     */
    @POST("user/timeskip/pay")
    fun payTimeSkip(): Observable<CardPaymentIntent>

    @POST("kitchen/order/pay")
    fun payKitchenOrder(): Observable<OrderFinishResponse>

    /**
     * Body {"orderId"}, {"id"} or {"code"}; googlePay is sent only when Google Pay is used.
     */
    @POST("trips/preride")
    fun preparePreRidePayment(
        @Body body: JsonObject,
        @Query("googlePay") googlePay: Boolean?
    ): Observable<PreRideResponse>

    /**
     * Body {"chosenFamily": group account id, or "" for the personal account}.
     */
    @POST("user/payment/type")
    fun updatePaymentType(@Body chosenFamily: JsonObject): Observable<JsonObject>

    /**
     * A null type drops the query, so the request goes out with no type parameter.
     */
    @GET("user/codes")
    suspend fun getCodes(@Query("type") type: String?): List<AttachedCodeRemote>

    @GET("subscriptions/products")
    suspend fun getNewSubscriptionsProducts(): List<SubscriptionProduct>

    @POST("subscriptions/pay")
    fun paySubscriptionProduct(@Body productBody: ProductBody): Observable<ProductPaymentData>

    // ---- identity verification ----

    @GET("ixsafen/token")
    fun ixsafenToken(): Single<JsonObject>

    /**
     * A Single, unlike most calls here: it emits one reply or one error.
     */
    @GET("ixsafen/check")
    fun ixsafenCheck(): Single<JsonObject>

    // ---- rides ----

    @GET("regions")
    fun availableRegions(): Observable<List<Region>>

    /**
     * Same regions path as availableRegions, with the position added as latlon.
     */
    @GET("regions")
    fun getAvailableRegions(@Query("latlon") latlon: String): Observable<List<Region>>

    @GET("regions/geojson")
    fun getGeoJson(@Query("latlon") latlon: String): Observable<GeoJsonResponse>

    @GET("regions/info")
    fun getInfoScreens(@Query("latlon") latlon: String): Observable<List<InfoScreen>>

    /**
     * The geofence goes in the path; checkTerms below asks by position instead, under the key
     * latlng, not latlon as in the region calls.
     */
    @GET("regions/terms/{geofence}")
    fun getTerms(
        @Path("geofence") geofence: String,
        @Query("language") language: String
    ): Observable<Response<RegionTerms>>

    @GET("regions/terms")
    fun checkTerms(
        @Query("latlng") latlng: String,
        @Query("language") language: String
    ): Observable<Response<RegionTerms>>

    /**
     * The two corners of an area go as string query values, together with type.
     */
    @GET("vehicles")
    fun getAvailableScooters(
        @Query("northEast") northEast: String,
        @Query("southWest") southWest: String,
        @Query("type") type: String
    ): Observable<List<Vehicle>>

    @POST("vehicles/report")
    fun reportScooter(@Body report: Report?): Observable<Response<JsonObject>>

    /**
     * Body {"id": vehicle id}.
     */
    @POST("vehicles/ring")
    fun ringVehicle(@Query("latlon") latlon: String, @Body vehicleId: JsonObject): Observable<Response<JsonObject>>

    @POST("trips/start")
    fun startRide(@Body rideData: RideData): Observable<CurrentRide>

    @GET("trips/sync")
    fun syncRide(): Observable<ScooterSync>

    /**
     * Same body as addPointsWithSync, but this one returns the raw Response while the next returns
     * the ride read from the reply.
     */
    @POST("trips/points")
    fun addPointsInRide(@Body tripId: CurrentTripId): Observable<Response<JsonObject>>

    @POST("trips/points/sync")
    fun addPointsWithSync(@Body tripId: CurrentTripId): Observable<CurrentRide>

    @POST("trips/stop")
    fun stopRide(@Body tripId: TripId): Observable<CurrentRide>

    /**
     * Body {"tripId"}, as for resumeTrip and openTrunk.
     */
    @POST("trips/pause")
    fun pauseTrip(@Body tripId: JsonObject): Observable<CurrentRide>

    @POST("trips/resume")
    fun resumeTrip(@Body tripId: JsonObject): Observable<CurrentRide>

    /**
     * Unlike pause and resume, the reply is plain JSON rather than a CurrentRide.
     */
    @POST("trips/trunk")
    fun openTrunk(@Body tripId: JsonObject): Observable<JsonObject>

    /**
     * Body {"id": vehicle id, "paymentIntentId"}.
     */
    @POST("trips/reserve")
    fun reserveVehicle(@Body reservation: JsonObject): Observable<CurrentRide>

    @POST("trips/acceleration")
    fun changeAccelerationMode(@Body accelerationMode: AccelerationMode): Observable<AccelerationModeResponse>

    @GET("trips/parking")
    fun getParkingInfo(): Observable<ParkingInfo>

    /**
     * page is a plain Int, so it is always sent; getPastOrders also sends size.
     */
    @GET("trips/history")
    fun getPastScooterTrips(@Query("page") page: Int): Observable<PastTripsResponse>

    @GET("kitchen/orders/history")
    fun getPastOrders(@Query("page") page: Int, @Query("size") size: Int): Observable<OrdersHistory>

    /**
     * Suspend call: the trip id fills the path and the review object is the JSON body; a non-2xx
     * reply throws.
     */
    @POST("trips/{trip_id}/rate")
    suspend fun rateTrip(@Path("trip_id") tripId: String, @Body review: RideReviewDataRemote): JsonObject

    @POST("trips/{trip_id}/image")
    fun uploadScooterPhoto(@Path("trip_id") tripId: String?, @Body image: RequestBody?): Observable<Response<JsonObject>>

    /**
     * Overload with latlon added as a query; both forms send the image as the raw body and need a
     * non-null trip id for the path.
     */
    @POST("trips/{trip_id}/image")
    fun uploadScooterPhoto(
        @Path("trip_id") tripId: String?,
        @Query("latlon") latlon: String,
        @Body image: RequestBody?
    ): Observable<Response<JsonObject>>

    // ---- my own vehicle (MyTelrotra) ----

    @POST("mytelrotra/pair/{code}")
    fun myTelrotraPair(@Path("code") code: String): Observable<UserQuery>

    /**
     * These three take a nullable id, yet a null one makes Retrofit throw before any request is
     * made.
     */
    @POST("mytelrotra/{id}/lock")
    fun myTelrotraLock(@Path("id") id: String?): Observable<Response<JsonObject>>

    @POST("mytelrotra/{id}/unlock")
    fun myTelrotraUnlock(@Path("id") id: String?): Observable<Response<JsonObject>>

    @POST("mytelrotra/{id}/beep")
    fun myTelrotraBeep(@Path("id") id: String?): Observable<Response<JsonObject>>

    /**
     * Suspend call that posts the image for the given user and parses the reply as HelmetResult.
     */
    @POST("user/{user_id}/helmet/image")
    suspend fun checkHelmet(@Path("user_id") userId: String, @Body image: RequestBody): HelmetResult

    /**
     * The shared Gson for reading and writing the JSON kept in preferences and error bodies; it
     * uses the server's date format, like the Gson given to Retrofit.
     */
    object Creator {
        @JvmField
        val gson: Gson = GsonBuilder()
            .setLenient()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .create()
    }
}
