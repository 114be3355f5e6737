package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.domain.interactor.EnableKitchenUseCase
import com.telrotra.android.core.domain.interactor.SortLanguageUseCase
import com.telrotra.android.core.domain.interactor.ixsafen.IxsafenCheckUseCase
import com.telrotra.android.ride.domain.interactor.moto.AddPointsToRide
import com.telrotra.android.ride.domain.interactor.moto.AddPointsWithSync
import com.telrotra.android.ride.domain.interactor.moto.AvailableRegions
import com.telrotra.android.ride.domain.interactor.moto.GetGeoJson
import com.telrotra.android.ride.domain.interactor.moto.GetInfoScreens
import com.telrotra.android.ride.domain.interactor.moto.GetLocationAddress
import com.telrotra.android.ride.domain.interactor.moto.GetVehicleRoute
import com.telrotra.android.ride.domain.interactor.moto.OpenTrunkUseCase
import com.telrotra.android.ride.domain.interactor.moto.UploadScooterPhoto
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Each factory builds a new use case on every injection, so none share state across screens. Each
 * get() is resolved by constructor parameter type when the use case is requested, and fails then
 * if no module defines that type.
 */
val rideUseCaseModule = module {
    // androidApplication() throws unless the Android context was registered when Koin was started.
    factory<GetInfoScreens> { GetInfoScreens(androidApplication(),get(),get(),get()) }
    factory<SortLanguageUseCase> { SortLanguageUseCase(androidApplication(),get(),get()) }
    factory<EnableKitchenUseCase> { EnableKitchenUseCase(get(),get(),get()) }
    factory<IxsafenCheckUseCase> { IxsafenCheckUseCase(get(),get(),get()) }
    factory<UploadScooterPhoto> { UploadScooterPhoto(get(),get(),get()) }
    factory<GetLocationAddress> { GetLocationAddress(get(),get(),get()) }
    factory<GetGeoJson> { GetGeoJson(get(),get(),get(),get()) }
    factory<AddPointsWithSync> { AddPointsWithSync(get(),get(),get()) }
    factory<AvailableRegions> { AvailableRegions(get(),get(),get()) }
    factory<OpenTrunkUseCase> { OpenTrunkUseCase(get(),get(),get()) }
    factory<GetVehicleRoute> { GetVehicleRoute(get(),get(),get()) }
    factory<AddPointsToRide> { AddPointsToRide(get(),get(),get()) }
}
