/*
 * Declares two Ixsafen calls, and each returns one raw Gson JsonObject through an RxJava Single.
 */
package com.telrotra.android.core.domain.repository

import com.google.gson.JsonObject

import io.reactivex.Single

interface IxsafenRepository {
    fun ixsafenCheck(): Single<JsonObject>
    fun getIxsafenToken(): Single<JsonObject>
}
