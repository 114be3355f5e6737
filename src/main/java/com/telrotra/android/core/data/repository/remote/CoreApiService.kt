/*
 * Declares the Retrofit endpoints for the user's flags, profile, packages, group accounts, cards
 * and terms agreement. Most calls are suspend functions that return the decoded body directly, so
 * Retrofit raises a non-2xx status as an exception in the calling coroutine. Group-account and
 * card changes reply with a list of accounts or cards, not the single item changed. The terms call
 * is the exception: it returns an RxJava Observable of the raw Response.
 */
package com.telrotra.android.core.data.repository.remote

import com.google.gson.JsonObject
import com.telrotra.android.core.data.entity.flag.Flag
import com.telrotra.android.core.data.entity.groupAccount.GroupAccountPost
import com.telrotra.android.core.data.entity.groupAccount.GroupAccountRemote
import com.telrotra.android.core.data.entity.groupAccount.InvitationLink
import com.telrotra.android.core.data.entity.payment.CreditCard
import com.telrotra.android.core.data.entity.payment.WalletPackage
import com.telrotra.android.core.data.entity.user.ProfileInfo
import com.telrotra.android.core.data.entity.user.UserQuery

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CoreApiService {

    @GET("user/flags")
    suspend fun getFlags(): Flag

    @GET("user/profile")
    suspend fun getUserDetails(@Query("live") live: Boolean? = null): UserQuery

    @GET("user/packages")
    suspend fun getPackages(): List<WalletPackage>

    @GET("user/families")
    suspend fun getGroupAccounts(): List<GroupAccountRemote>

    @GET("user/families/{account_id}/link")
    suspend fun getGroupAccountInvitation(@Path("account_id") id: String): InvitationLink

    @POST("user/families")
    suspend fun createGroupAccount(@Body groupAccountPost: GroupAccountPost): List<GroupAccountRemote>

    @POST("user/families/{account_id}")
    suspend fun updateGroupAccount(
        @Path("account_id") id: String,
        @Body groupAccountPost: GroupAccountPost
    ): List<GroupAccountRemote>

    @POST("user/update")
    suspend fun updateProfile(@Body profileInfo: ProfileInfo): UserQuery

    @POST("user/families/{account_id}/remove/{user_id}")
    suspend fun removeUserFromGroupAccount(
        @Path("account_id") accountId: String,
        @Path("user_id") userId: String
    ): List<GroupAccountRemote>

    @POST("user/families/{token}/join")
    suspend fun joinGroupAccount(@Path("token") token: String): List<GroupAccountRemote>

    @POST("user/card/remove/{slug}")
    suspend fun removeCard(@Path("slug") slug: String): List<CreditCard>

    @POST("user/card/default/{slug}")
    suspend fun setDefaultCard(@Path("slug") slug: String): List<CreditCard>

    /**
     * Wrapping the body in Response means HTTP error statuses arrive as emitted values that the
     * caller must check, not as stream errors.
     */
    @POST("user/terms")
    fun agreeOnTerms(@Body id: JsonObject): Observable<Response<JsonObject>>
}
