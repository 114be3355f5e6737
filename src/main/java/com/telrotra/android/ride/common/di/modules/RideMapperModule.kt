/*
 * Registers the ride feature's mappers as Koin factories, so each injection builds a new instance
 * instead of sharing one.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.swrve.EmbeddedCampaignMapper
import com.telrotra.android.core.swrve.SwrveScreenToCampaignDataMapper
import com.telrotra.android.ride.data.mappers.RideReviewMapper
import com.telrotra.android.ride.presentation.howToPark.data.HowToParkMapper

import org.koin.dsl.module

val rideMapperModule = module {
    factory { HowToParkMapper() }
    factory { RideReviewMapper() }
    factory { SwrveScreenToCampaignDataMapper() }
    // get() resolves the constructor argument by type from the loaded modules.
    factory { EmbeddedCampaignMapper(get()) }
}
