/*
 * Lists the account and session calls: checking that an account exists, several login routes,
 * password reset, phone verification, profile updates, image uploads, config, promo codes,
 * subscription cancellation, enabling the kitchen and scooter photos. The auth, verification and
 * deletion calls wrap results in a Retrofit Response, so callers can read the HTTP status and
 * error body. Profile and config calls expose only the body. getUser and getLocalUserData are
 * suspend functions, and only the local one may return null.
 */
package com.telrotra.android.core.domain.repository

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

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Response

interface RideUserRepository {

    fun checkIfUserExists(email: String): Observable<Response<JsonObject>>
    /**
     * login and loginUser both take a User. They differ in result: login returns a typed
     * UserToken, while loginUser returns an untyped JsonObject that callers must read by key.
     */
    fun login(user: User): Observable<Response<UserToken>>
    fun loginUser(user: User): Observable<Response<JsonObject>>
    fun loginUserWithFacebook(token: String): Observable<Response<JsonObject>>
    fun loginUserWithFirebaseToken(firebaseToken: String): Observable<Response<JsonObject>>
    fun resetPassword(email: String): Observable<Response<JsonObject>>
    fun resendPhoneNumber(phone: UserPhone): Observable<Response<JsonObject>>
    fun createUser(user: User): Observable<Response<UserCreatedResponse>>
    fun deleteUser(): Observable<Response<UserQuery>>
    fun updateUser(profileInfo: ProfileInfo): Observable<UserQuery>
    /**
     * This overload takes only a document image string, whereas the one above takes a whole
     * ProfileInfo. Both return the refreshed UserQuery.
     */
    fun updateUser(documentImage: String): Observable<UserQuery>
    fun uploadImage(image: RequestBody): Observable<JsonObject>
    fun getUserDetails(): Observable<UserQuery>
    /**
     * Phone codes are resent by tempId here, while resendPhoneNumber above takes a whole
     * UserPhone.
     */
    fun resendPhoneCode(tempId: String): Observable<Response<JsonObject>>
    fun verifyPhoneNumber(phone: String?): Observable<Response<JsonObject>>
    /**
     * The code is checked together with the phone number, so callers must keep the number they
     * sent to verifyPhoneNumber.
     */
    fun verifyPhoneCode(code: String, phoneNumber: String): Observable<Response<JsonObject>>
    /**
     * This sits beside getUserDetails with the same return type. Callers pick between the two, and
     * the names alone don't say how they differ.
     */
    fun getLiveUserDetails(): Observable<UserQuery>

    fun getConfig(): Observable<Config>
    suspend fun getUser(): UserQuery
    fun getPromoCode(): Observable<ReferralCode>
    fun cancelSubscription(cancelReason: CancelReason): Observable<JsonObject>
    suspend fun getLocalUserData(): UserQuery?
    fun enableKitchen(token: String): Observable<JsonObject>
    /**
     * image is nullable here, so coordinates and tripId can be sent without a photo. The overload
     * below sends no coordinates.
     */
    fun uploadScooterPhoto(image: RequestBody?,  lat: Double,  lon: Double, tripId: String?): Observable<Response<JsonObject>>
    fun uploadScooterPhoto(image: RequestBody?,  tripId: String?): Observable<Response<JsonObject>>
}
