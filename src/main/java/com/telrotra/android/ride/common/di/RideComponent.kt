/*
 * Gathers the ride feature's Koin modules into one list, so a caller can register all of them with
 * Koin at once instead of listing each module separately.
 */
package com.telrotra.android.ride.common.di

import com.telrotra.android.ride.common.di.modules.rideHelperModule
import com.telrotra.android.ride.common.di.modules.rideMapperModule
import com.telrotra.android.ride.common.di.modules.rideNetworkModule
import com.telrotra.android.ride.common.di.modules.getRidePresentersModule
import com.telrotra.android.ride.common.di.modules.rideRepositoryModule
import com.telrotra.android.ride.common.di.modules.rideThreadModule
import com.telrotra.android.ride.common.di.modules.rideUseCaseModule
import com.telrotra.android.ride.common.di.modules.rideViewModelModule

import org.koin.core.module.Module

/**
 * getRidePresentersModule() runs once, when this top-level property is initialised, so every
 * reader of the list gets that same module object.
 */
val rideComponent: ArrayList<Module> = arrayListOf(
        rideMapperModule,
        rideRepositoryModule,
        rideUseCaseModule,
        rideViewModelModule,
        rideThreadModule,
        rideHelperModule,
        getRidePresentersModule(),
        rideNetworkModule
)
