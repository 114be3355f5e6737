/*
 * Binds TaxiRepository to one shared TaxiDataRepository, whose API service and mappers are all
 * resolved from Koin.
 */
package com.telrotra.android.taxi.common.di.module

import com.telrotra.android.taxi.domain.repo.TaxiDataRepository
import com.telrotra.android.taxi.domain.repo.TaxiRepository
import org.koin.dsl.module

val repositoryModule = module {
    single<TaxiRepository> {
        TaxiDataRepository(
            apiServiceTaxi = get(),
            driverMapper = get(),
            stopFromPointRemoteMapper = get(),
            quoteMapper = get(),
            taxiStopRemoteMapper = get(),
            taxiBookingMapper = get(),
        )
    }
}
