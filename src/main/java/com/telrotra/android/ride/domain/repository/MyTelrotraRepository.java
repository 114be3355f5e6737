/*
 * Declares the remote operations on a paired item: pairing by code, lock, unlock and beep by id,
 * and reloading the user. Lock, unlock and beep return raw Retrofit responses that callers must
 * check themselves.
 */
package com.telrotra.android.ride.domain.repository;

import com.google.gson.JsonObject;
import com.telrotra.android.core.data.entity.user.UserQuery;

import io.reactivex.Observable;

import retrofit2.Response;

public interface MyTelrotraRepository {

    Observable<UserQuery> myTelrotraPair(String pairCode);
    Observable<Response<JsonObject>> myTelrotraLock(String id);
    Observable<Response<JsonObject>> myTelrotraUnlock(String id);
    Observable<Response<JsonObject>> myTelrotraBeep(String id);
    Observable<UserQuery> updateUser();
}
