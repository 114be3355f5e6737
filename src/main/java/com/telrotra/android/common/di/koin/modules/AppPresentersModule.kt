/*
 * Registers presenters as Koin factories, so every injection builds a new presenter whose
 * constructor arguments are resolved from the graph by type.
 */
package com.telrotra.android.common.di.koin.modules

import com.telrotra.android.presentation.history.pastOrders.PastOrdersContract
import com.telrotra.android.presentation.history.pastOrders.PastOrdersPresenter
import com.telrotra.android.presentation.history.pastTrips.PastTripsPresenter
import com.telrotra.android.presentation.main.MainContract
import com.telrotra.android.presentation.main.MainPresenter
import com.telrotra.android.presentation.settings.services.UnsubscribePresenter
import org.koin.dsl.bind
import org.koin.dsl.module

val appPresentersModule = module {
    // Also bound to MainContract.Presenter, so views can ask for the contract instead of the
    // class.
    factory {
        MainPresenter(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    } bind MainContract.Presenter::class
    // Without a bind, this is resolvable only as PastTripsPresenter itself.
    factory { PastTripsPresenter(get()) }

    factory {
        PastOrdersPresenter(
            get(),
            get()
        )
    } bind PastOrdersContract.Presenter::class

    // Like PastTripsPresenter, this is registered only under its concrete class.
    factory {
        UnsubscribePresenter(
            get(),
            get()
        )
    }
}
