/*
 * Builds the taxi network stack in Koin. An OkHttp client with timeouts and the shared
 * ServiceInterceptor feeds a Retrofit instance, which then creates the ApiServiceTaxi singleton.
 * The client and the Retrofit instance are both registered under the "taxi" qualifier.
 */
package com.telrotra.android.taxi.common.di.module

import com.telrotra.android.core.data.repository.remote.ServiceInterceptor
import com.telrotra.android.taxi.domain.repo.ApiServiceTaxi
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

private const val TAXI = "taxi"


val networkModule = module {

    single(qualifier = named(TAXI)) {
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

        clientBuilder.addInterceptor(get<ServiceInterceptor>())
        return@single clientBuilder.build()
    }

    // Reusing the client's qualifier works because Koin keys definitions by type and qualifier
    // together. The Gson instance is resolved from the Koin graph.
    single(qualifier = named(TAXI)) {
        Retrofit.Builder().baseUrl(com.telrotra.android.core.common.di.BackendUrl.of("https://api-master.service.example/"))
            .addConverterFactory(GsonConverterFactory.create(get()))
            .client(get(named(TAXI)))
            .build()
    }

    single {
        get<Retrofit>(named(TAXI)).create(ApiServiceTaxi::class.java)
    }
}
