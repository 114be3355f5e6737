/*
 * Registers taxi booking and analytics helpers in Koin.
 */
package com.telrotra.android.taxi.common.di.module

import com.telrotra.android.core.common.helpers.taxi.RideBookingHelper
import com.telrotra.android.taxi.common.analytics.TaxiAnalytics
import com.telrotra.android.taxi.common.analytics.TaxiAnalyticsHelper
import com.telrotra.android.taxi.common.helpers.BookingHelper
import com.telrotra.android.taxi.common.helpers.TaxiBookingHelper
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.binds
import org.koin.dsl.module

val taxiHelperModule = module {
    // A new BookingHelper is created per request, injectable as either bound interface;
    // androidApplication() needs Koin started with an Android context.
    factory { BookingHelper(androidApplication()) } binds arrayOf(
        TaxiBookingHelper::class,
        RideBookingHelper::class
    )

    // One analytics helper serves the whole app, exposed only as TaxiAnalytics.
    single<TaxiAnalytics> {
        TaxiAnalyticsHelper(
            coreAnalytics = get()
        )
    }
}
