/*
 * Builds the kitchen networking chain in Koin. An OkHttpClient gets timeouts and the shared
 * ServiceInterceptor. A Retrofit is built on that client, and the APIServiceKitchen is created
 * from that Retrofit. The client and the Retrofit share one qualifier, so every lookup of them
 * must name it.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.core.data.repository.remote.ServiceInterceptor
import com.telrotra.android.kitchen.domain.repo.APIServiceKitchen
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

private const val KITCHEN = "kitchen"

val networkModule = module {
    single(named(KITCHEN)) {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
        builder.addInterceptor(get<ServiceInterceptor>())
        builder.build()
    }

    // The Gson converter takes an unqualified Gson from the container, while the client lookup
    // needs the qualifier to get the client above.
    single(named(KITCHEN)) {
        Retrofit.Builder()
            .baseUrl(com.telrotra.android.core.common.di.BackendUrl.of("https://api-master.service.example/"))
            .addConverterFactory(GsonConverterFactory.create(get()))
            .client(get(named(KITCHEN)))
            .build()
    }


    // This is registered without a qualifier, so consumers resolve it with a plain
    // get<APIServiceKitchen>().
    single {
        (get<Retrofit>(named(KITCHEN)))
            .create(APIServiceKitchen::class.java) as APIServiceKitchen
    }

}
