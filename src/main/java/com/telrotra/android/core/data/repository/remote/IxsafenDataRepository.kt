/*
 * Implements IxsafenRepository by forwarding each call unchanged to APIService, returning its
 * RxJava Single of raw JSON with no mapping or error handling.
 */
package com.telrotra.android.core.data.repository.remote

import com.google.gson.JsonObject
import com.telrotra.android.core.domain.repository.IxsafenRepository

import io.reactivex.Single

class IxsafenDataRepository(private val apiServices: APIService) : IxsafenRepository {
    override fun getIxsafenToken(): Single<JsonObject> {
        return apiServices.ixsafenToken()
    }

    override fun ixsafenCheck(): Single<JsonObject> {
        return apiServices.ixsafenCheck()
    }

}
