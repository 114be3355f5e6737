/*
 * Retrofit endpoint for the services list; a null location omits the location query parameter.
 */
package com.telrotra.android.presentation.hub.repository.remote

import com.telrotra.android.presentation.hub.data.entity.HubResponseRemote
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiHubService {

    @GET("services")
    suspend fun getServices(@Query("location") userLocation: String?): HubResponseRemote
}
