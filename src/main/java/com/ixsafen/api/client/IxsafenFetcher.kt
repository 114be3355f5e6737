/*
 * Creates Retrofit API interfaces that all share one OkHttp client, which sets the SDK token
 * header on every request. Gson parses response bodies, and a private call adapter turns each call
 * into an RxJava Single or Completable that runs only when subscribed. Failed HTTP statuses
 * surface as HttpException errors in the Rx stream.
 */
package com.ixsafen.api.client

import com.ixsafen.api.client.token.sdk.url.IDVUrlCreator
import com.telrotra.android.core.common.di.BackendUrl
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Builds the SDK's API interfaces for the identity backend: each request carries the SDK token
 * (Authorization: Token token=...); calls answer as Rx Single or Completable.
 */
class IxsafenFetcher(sdkToken: String?, baseUrl: String = IDVUrlCreator.BASE_URL) {

    /**
     * header() replaces any Authorization header the request already has; the token is captured
     * once, in the constructor.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(BackendUrl.of(baseUrl))
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Token token=$sdkToken").build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxCallAdapterFactory)
        .build()

    fun <T> api(service: Class<T>): T = retrofit.create(service)

    /** Runs a call when subscribed: its body for a Single, nothing for a Completable; HTTP errors fail it. */
    private object RxCallAdapterFactory : CallAdapter.Factory() {
        // Completable methods get Void as their response type and run the call only for its
        // effect. Single<T> methods get T. Any other return type yields null, so Retrofit moves on
        // to other adapter factories.
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            val raw = getRawType(returnType)
            return when {
                raw == Completable::class.java -> adapter<Any>(Void::class.java) { call ->
                    Completable.fromAction { execute(call) }
                }
                // Handles only a parameterized Single; a raw Single without a type argument falls
                // through to null.
                raw == Single::class.java && returnType is ParameterizedType -> adapter<Any>(getParameterUpperBound(0, returnType)) { call ->
                    Single.fromCallable { execute(call)!! }
                }
                else -> null
            }
        }

        // Runs synchronously on whatever scheduler the subscriber uses.
        private fun <R> execute(call: Call<R>): R? {
            // A Retrofit Call can execute only once, so each subscription, including a retry, runs
            // a fresh clone.
            val response = call.clone().execute()
            // Any non-2xx status becomes an HttpException carrying the response, which the Single
            // or Completable emits as its error.
            if (!response.isSuccessful) throw HttpException(response)
            return response.body()
        }

        // responseType tells Retrofit which type the Gson converter should parse the body into.
        private fun <R> adapter(type: Type, block: (Call<R>) -> Any): CallAdapter<R, Any> = object : CallAdapter<R, Any> {
            override fun responseType(): Type = type
            override fun adapt(call: Call<R>): Any = block(call)
        }
    }
}
