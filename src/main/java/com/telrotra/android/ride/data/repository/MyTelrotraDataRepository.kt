package com.telrotra.android.ride.data.repository

import com.google.gson.JsonObject
import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.data.repository.remote.APIService
import com.telrotra.android.ride.domain.repository.MyTelrotraRepository
import io.reactivex.Observable
import retrofit2.Response

/**
 * Private vehicle ("My Telrotra") calls. Pairing answers with the updated user; lock, unlock and
 * beep answer with the raw response, and updateUser fetches the user again afterwards.
 */
class MyTelrotraDataRepository(
    private val apiService: APIService
) : MyTelrotraRepository {

    override fun myTelrotraPair(pairCode: String): Observable<UserQuery> {
        return apiService.myTelrotraPair(pairCode)
    }

    override fun myTelrotraLock(id: String?): Observable<Response<JsonObject>> {
        return apiService.myTelrotraLock(id)
    }

    override fun myTelrotraUnlock(id: String?): Observable<Response<JsonObject>> {
        return apiService.myTelrotraUnlock(id)
    }

    override fun myTelrotraBeep(id: String?): Observable<Response<JsonObject>> {
        return apiService.myTelrotraBeep(id)
    }

    override fun updateUser(): Observable<UserQuery> {
        return apiService.getUserDetails()
    }
}
