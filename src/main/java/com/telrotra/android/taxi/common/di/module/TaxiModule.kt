/*
 * Registers with Koin how to build TaxiViewModel from nine dependencies resolved out of the
 * container.
 */
package com.telrotra.android.taxi.common.di.module

import com.telrotra.android.core.presentation.wallet.useCases.GetWalletDataUseCase
import com.telrotra.android.taxi.common.helpers.BookingHelper
import com.telrotra.android.taxi.domain.usecase.CancelRideUseCase
import com.telrotra.android.taxi.domain.usecase.CreateBookingUseCase
import com.telrotra.android.taxi.domain.usecase.GetAddressFromPointUseCase
import com.telrotra.android.taxi.domain.usecase.GetStopFromQueryUseCase
import com.telrotra.android.taxi.domain.usecase.GetTaxiDriversUseCase
import com.telrotra.android.taxi.domain.usecase.GetTaxiRouteUseCase
import com.telrotra.android.taxi.domain.usecase.PostTaxiStopsUseCase
import com.telrotra.android.taxi.vm.TaxiViewModel
import org.koin.dsl.module

/**
 * Each get call fails when resolved unless some loaded Koin module also defines that type.
 */
val taxiViewModelModule = module {
    // Factory scope creates a new TaxiViewModel on every request; the explicit type arguments pick
    // each dependency, and their order must match the constructor's parameter order.
    factory { TaxiViewModel(get<GetTaxiDriversUseCase>(), get<GetAddressFromPointUseCase>(),get<GetStopFromQueryUseCase>(), get<PostTaxiStopsUseCase>(), get<GetTaxiRouteUseCase>(), get<CancelRideUseCase>(), get<GetWalletDataUseCase>(), get<CreateBookingUseCase>(), get<BookingHelper>()) }

}
