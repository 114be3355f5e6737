/*
 * Declares a Koin module that tells the container how to build ride-screen helpers and which
 * dependencies each pulls from other modules. Factory entries give a fresh instance on every
 * lookup, while the two single entries share one instance for the container's lifetime. The
 * navigator singleton resolves RideAnalytics, which is bound by casting the helper, so lookups
 * must ask for the interface types, not the concrete classes.
 */
package com.telrotra.android.ride.common.di.modules

import androidx.fragment.app.Fragment
import com.telrotra.android.core.common.helpers.location.LocationHelper
import com.telrotra.android.core.common.helpers.mapbox.MapboxHelper
import com.telrotra.android.core.common.helpers.operations.OperationsHelper
import com.telrotra.android.core.common.helpers.operations.RideStateHandler
import com.telrotra.android.core.common.helpers.operations.RideStateStreamProvider
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.presentation.settings.SupportListFragment
import com.telrotra.android.core.ui.greeting.GreetingFactory
import com.telrotra.android.ride.common.analytics.RideAnalytics
import com.telrotra.android.ride.common.analytics.RideAnalyticsHelper
import com.telrotra.android.ride.common.helpers.GeoJsonManager
import com.telrotra.android.ride.common.helpers.VehicleManager
import com.telrotra.android.ride.common.helpers.rideNavigation.RideNavigator
import com.telrotra.android.ride.common.helpers.rideNavigation.RideNavigatorHelper
import com.telrotra.android.ride.presentation.feedback.SendFeedbackFragment
import com.telrotra.android.ride.presentation.motoHome.MapEventHandler
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module

val rideHelperModule = module {
    factory { OperationsHelper() }
    factory { GreetingFactory(get<UserPreferencesHelper>()) }
    // The stream provider is passed in as the first definition parameter
    factory { params -> RideStateHandler(
        params.get<RideStateStreamProvider>(0),
        get<LocationHelper>(),
        get<PreferencesHelper>()
    ) }

    // androidApplication() resolves only when Koin was started with an Android context; otherwise
    // these lookups fail.
    factory { VehicleManager(androidApplication()) }
    factory { MapboxHelper(androidApplication()) }
    factory { MapEventHandler() }
    factory { GeoJsonManager() }
    // The qualifier lets callers fetch this fragment by name as a plain Fragment, and each lookup
    // creates a new fragment instance.
    factory(named(SupportListFragment.FEEDBACK_FRAGMENT)) {
        SendFeedbackFragment.newInstance() as Fragment
    }
    single { RideAnalyticsHelper(get<CoreAnalytics>()) as RideAnalytics }
    single { RideNavigatorHelper(get<RideAnalytics>()) as RideNavigator }

}
