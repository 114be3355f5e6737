/*
 * Registers the taxi use cases with Koin as factories, so each injection builds a new instance and
 * resolves its constructor dependency from the graph with get().
 */
package com.telrotra.android.taxi.common.di.module

import com.telrotra.android.taxi.domain.usecase.CancelRideUseCase
import com.telrotra.android.taxi.domain.usecase.CreateBookingUseCase
import com.telrotra.android.taxi.domain.usecase.GetAddressFromPointUseCase
import com.telrotra.android.taxi.domain.usecase.GetStopFromQueryUseCase
import com.telrotra.android.taxi.domain.usecase.GetTaxiDriversUseCase
import com.telrotra.android.taxi.domain.usecase.GetTaxiRouteUseCase
import com.telrotra.android.taxi.domain.usecase.PostTaxiStopsUseCase

import org.koin.dsl.module

/**
 * The dependencies passed to these constructors must be defined in another loaded module, or Koin
 * fails when that use case is first requested.
 */
val useCaseModule = module {

    // Factory scope means no use case instance is shared between callers.
    factory {
        GetTaxiDriversUseCase(repository = get())
    }

    factory {
        GetAddressFromPointUseCase(repository = get())
    }

    factory {
        // Resolves the TaxiStopFromPointMapper rather than the repository
        GetStopFromQueryUseCase(get())
    }

    factory {
        PostTaxiStopsUseCase(repository = get())
    }

    factory {
        GetTaxiRouteUseCase(repository = get())
    }

    factory {
        CancelRideUseCase(repository = get())
    }

    factory {
        CreateBookingUseCase(repository = get())
    }

}
