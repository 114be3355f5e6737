/*
 * Provides one shared ride API service, which Retrofit builds from the Retrofit instance qualified
 * as "ride".
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.ride.data.repository.MotoAPIServices

import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit

val rideNetworkModule = module {
    single {
        // This needs a Retrofit definition with that qualifier, because an unqualified one does
        // not match.
        val retrofit : Retrofit = get(named("ride"))
        retrofit.create(MotoAPIServices::class.java)
    }
}
