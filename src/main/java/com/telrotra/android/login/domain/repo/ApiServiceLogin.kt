/*
 * Declares the login backend's HTTP endpoints as suspend functions, which Retrofit turns into
 * network calls. LoginDataRepository is the caller here, and it maps each returned remote model
 * into a presentation model.
 */
package com.telrotra.android.login.domain.repo

import com.telrotra.android.login.data.postModels.PostLoginUser
import com.telrotra.android.login.data.remoteModels.CheckIfUserExistRemote
import com.telrotra.android.login.data.remoteModels.CreateUserRemote
import com.telrotra.android.login.data.remoteModels.LoginTypesRemote
import com.telrotra.android.login.data.remoteModels.LoginUserRemote
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiServiceLogin {
    @POST("user/create")
    suspend fun createUser(
        @Body user: PostLoginUser?
    ): CreateUserRemote

    /**
     * Declares no return type, so the caller learns only that the request completed or threw.
     */
    @POST("user/email/request_verification/{id}")
    suspend fun requestVerification(
        @Path("id") id: String?
    )

    @GET("login/types")
    suspend fun getLoginTypes(): LoginTypesRemote

    @POST("user/authenticate")
    suspend fun loginUser(
        @Body loginRequest: PostLoginUser?
    ): LoginUserRemote

    /**
     * The email is sent as a URL path segment, not in a request body.
     */
    @GET("user/check/{email}")
    suspend fun checkIfUserExists(
        @Path("email") email: String?
    ): CheckIfUserExistRemote

}
