/*
 * Declares Retrofit POST calls for a survey result and a mechanical lock. trips/mechlock is
 * declared twice, once returning an RxJava Observable and once as a suspend function.
 */
package com.telrotra.android.ride.data.repository

import com.google.gson.JsonObject
import com.telrotra.android.core.presentation.SurveyParams
import com.telrotra.android.ride.domain.interactor.moto.MechLock
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface MotoAPIServices {

    @POST("surveys/result")
    suspend fun postSurveyResult(@Body surveyParams: SurveyParams): JsonObject

    @POST("trips/mechlock")
    fun mechlock(@Body mechLock: MechLock): Observable<JsonObject>

    @POST("trips/mechlock")
    suspend fun mechanicLock(@Body mechLock: MechLock): JsonObject

}
