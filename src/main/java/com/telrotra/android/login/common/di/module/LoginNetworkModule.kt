/*
 * Wires the login network stack into Koin: a singleton OkHttp client with timeouts and the
 * ServiceInterceptor, a Retrofit using Gson over that client, and the ApiServiceLogin proxy built
 * from it. Client and Retrofit share the login qualifier.
 */
package com.telrotra.android.login.common.di.module

import com.telrotra.android.core.data.repository.remote.ServiceInterceptor
import com.telrotra.android.login.domain.repo.ApiServiceLogin
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

private const val LOGIN = "login"

val loginNetworkModule = module {
    single(named(LOGIN)) {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(get<ServiceInterceptor>())
            .build()
    }

    single(named(LOGIN)) {
        Retrofit.Builder()
            .baseUrl(com.telrotra.android.core.common.di.BackendUrl.of("https://api.mobility.example/"))
            .addConverterFactory(GsonConverterFactory.create(get()))
            .client(get<OkHttpClient>(named(LOGIN)))
            .build()
    }
    // Unqualified, so callers inject ApiServiceLogin directly; it resolves the qualified Retrofit
    // above.
    single { get<Retrofit>(named(LOGIN)).create(ApiServiceLogin::class.java) }
}
