/*
 * Registers one app-wide ApiHubService, built by Retrofit from the service interface.
 */
package com.telrotra.android.common.di.koin.modules

import com.telrotra.android.presentation.hub.repository.remote.ApiHubService
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val appNetworkModule = module {
    single {
        // Resolution fails unless a Retrofit is registered under the "ride" qualifier.
        get<Retrofit>(named("ride")).create(ApiHubService::class.java)
    }
}
