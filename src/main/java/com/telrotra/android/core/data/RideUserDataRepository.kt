/*
 * Implements the ride user repository. Most methods forward to the API service and return its
 * Observable, Response-wrapped Observable or suspend result as is. A few build request bodies
 * first: a license field map, a "lat,lon" string, or one-property JsonObjects for the token login
 * and kitchen access. Only getLocalUserData reads local storage, and it parses the stored JSON
 * string with Gson.
 */
package com.telrotra.android.core.data

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrotra.android.core.data.entity.Config
import com.telrotra.android.core.data.entity.payment.ReferralCode
import com.telrotra.android.core.data.entity.subscription.CancelReason
import com.telrotra.android.core.data.entity.user.ProfileInfo
import com.telrotra.android.core.data.entity.user.User
import com.telrotra.android.core.data.entity.user.UserCreatedResponse
import com.telrotra.android.core.data.entity.user.UserPhone
import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.data.entity.user.UserToken
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.data.repository.remote.APIService
import com.telrotra.android.core.domain.repository.RideUserRepository

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Response

/**
 * userPreferencesHelper and gson are used only by getLocalUserData. Every other method goes to
 * apiService.
 */
class RideUserDataRepository constructor(
    private val apiService: APIService,
    private val userPreferencesHelper: UserPreferencesHelper,
    private val gson: Gson

) : RideUserRepository {

    /**
     * Methods that return Response<...> hand callers the full HTTP response, so they can read the
     * status code along with the body.
     */
    override fun createUser(user: User): Observable<Response<UserCreatedResponse>> {
        return apiService.createUser(user)
    }

    override fun loginUser(user: User): Observable<Response<JsonObject>> {
        return apiService.loginUser(user)
    }

    override fun login(user: User): Observable<Response<UserToken>> {
        return apiService.login(user)
    }

    override fun getUserDetails(): Observable<UserQuery> {
        return apiService.getUserDetails()
    }

    override fun updateUser(profileInfo: ProfileInfo): Observable<UserQuery> {
        return apiService.updateProfile(profileInfo)
    }

    /**
     * The overload is chosen by argument type. A String is taken as the license image and sent as
     * a one-entry field map under the key "license".
     */
    override fun updateUser(documentImage: String): Observable<UserQuery> {
        val fields = HashMap<String, String>()
        fields["license"] = documentImage
        return apiService.uploadLicenceImage(fields)
    }

    override fun uploadImage(image: RequestBody): Observable<JsonObject> {
        return apiService.uploadProfileImage(image)
    }

    override fun loginUserWithFacebook(token: String): Observable<Response<JsonObject>> {
        return apiService.getAuthTokenFacebook(token)
    }

    override fun verifyPhoneCode(code: String, phoneNumber: String): Observable<Response<JsonObject>> {
        return apiService.verifyPhoneCode(code, phoneNumber)
    }

    override fun resetPassword(email: String): Observable<Response<JsonObject>> {
        return apiService.resetPassword(email)
    }

    override fun verifyPhoneNumber(phone: String?): Observable<Response<JsonObject>> {
        return apiService.verifyPhone(phone)
    }

    /**
     * This overload sends no coordinates. The service takes tripId first and the image second, the
     * reverse of this method's order.
     */
    override fun uploadScooterPhoto(image: RequestBody?, tripId: String?): Observable<Response<JsonObject>> {
        return apiService.uploadScooterPhoto(tripId, image)
    }

    override fun uploadScooterPhoto(
        image: RequestBody?,
        lat: Double,
        lon: Double,
        tripId: String?,
    ): Observable<Response<JsonObject>> {
        // Coordinates are joined with Kotlin's default Double formatting, so 45.5 and 9.19 become
        // "45.5,9.19". The location string sits between tripId and the image.
        return apiService.uploadScooterPhoto(tripId, "${lat},${lon}", image)
    }

    override fun resendPhoneNumber(phone: UserPhone): Observable<Response<JsonObject>> {
        return apiService.resendPhoneNumber(phone)
    }

    override fun resendPhoneCode(tempId: String): Observable<Response<JsonObject>> {
        return apiService.resendPhoneCode(tempId)
    }

    override fun checkIfUserExists(email:String): Observable<Response<JsonObject>> {
        return apiService.checkIfUserExists(email)
    }

    override fun getPromoCode(): Observable<ReferralCode> {
        return apiService.getUserPromoCode()
    }

    override fun getLiveUserDetails(): Observable<UserQuery> {
        return apiService.getLiveUserDetails()
    }

    override fun getConfig(): Observable<Config> {
        return apiService.config()
    }

    override fun deleteUser(): Observable<Response<UserQuery>> {
        return apiService.deleteUser()
    }

    override fun cancelSubscription(cancelReason: CancelReason): Observable<JsonObject> {
        return apiService.cancelSubscription(cancelReason)
    }

    /**
     * Calls the JsonObject overload of loginUser, not the User one, with a body whose only
     * property is firebaseToken.
     */
    override fun loginUserWithFirebaseToken(firebaseToken: String): Observable<Response<JsonObject>> {
        val jsonBody = JsonObject().apply {
            addProperty("firebaseToken", firebaseToken)
        }

        return apiService.loginUser(jsonBody)
    }

    override fun enableKitchen(token: String): Observable<JsonObject> {
        // The body carries only the token under the key "token".
        val jsonObject = JsonObject().apply {
            addProperty("token", token)
        }

        return apiService.kitchenAccess(jsonObject)
    }

    /**
     * Suspend counterpart of getUserDetails. It returns the UserQuery directly and throws on
     * failure instead of emitting an error.
     */
    override suspend fun getUser(): UserQuery {
        return apiService.getUserDetailData()
    }

    /**
     * Returns null when nothing is stored. Otherwise Gson parses the stored string into a
     * UserQuery and throws JsonSyntaxException if the JSON is malformed.
     */
    override suspend fun getLocalUserData(): UserQuery? =
        userPreferencesHelper.getUserInfo()?.let { gson.fromJson(it, UserQuery::class.java) }
}
