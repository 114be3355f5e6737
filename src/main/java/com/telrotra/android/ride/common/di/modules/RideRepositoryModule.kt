package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.ride.data.repository.MapboxDataRepository
import com.telrotra.android.ride.data.repository.MotoDataRepository
import com.telrotra.android.ride.data.repository.MotoDataRepositoryNew
import com.telrotra.android.ride.data.repository.MyTelrotraDataRepository
import com.telrotra.android.ride.data.repository.SurveysDataRepository
import com.telrotra.android.ride.domain.repository.MapboxRepository
import com.telrotra.android.ride.domain.repository.MotoRepository
import com.telrotra.android.ride.domain.repository.MotoRepositoryNew
import com.telrotra.android.ride.domain.repository.MyTelrotraRepository
import com.telrotra.android.ride.domain.repository.SurveyRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Repositories of the ride part. Some use cases ask for the concrete class (MapboxDataRepository,
 * MyTelrotraDataRepository), so those are bound under both types. The core repositories that the
 * use cases of rideUseCaseModule also take (RideUserRepository, IxsafenRepository,
 * PaymentRepository) are bound in core's coreDataModule.
 */
val rideRepositoryModule = module {
    single<MotoRepository> { MotoDataRepository(get(), get()) }
    single<MotoRepositoryNew> { MotoDataRepositoryNew(get()) }
    single<SurveyRepository> { SurveysDataRepository(get()) }
    single { MapboxDataRepository(androidApplication()) } bind MapboxRepository::class
    single { MyTelrotraDataRepository(get()) } bind MyTelrotraRepository::class
}
