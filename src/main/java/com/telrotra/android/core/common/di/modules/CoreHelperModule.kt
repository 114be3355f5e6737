/*
 * Registers app helpers in a Koin module, building each from the Android Application context and
 * from definitions resolved by get(). Factories create a fresh object on every injection, while
 * the navigator and notification helper are singletons shared by all callers.
 */
package com.telrotra.android.core.common.di.modules

import com.google.firebase.analytics.FirebaseAnalytics
import com.telrotra.android.core.common.helpers.LottieHelper
import com.telrotra.android.core.common.helpers.NotificationHelper
import com.telrotra.android.core.common.helpers.StripeHelper
import com.telrotra.android.core.common.helpers.googlePay.GooglePayHelper
import com.telrotra.android.core.common.helpers.location.LocationHelper
import com.telrotra.android.core.common.helpers.location.MockMapboxLocationProvider
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.common.helpers.navigation.CoreNavigatorHelper
import com.telrotra.android.core.common.helpers.ixsafen.IxsafenManager
import com.telrotra.android.core.common.helpers.samsungPay.SamsungPayHelper
import com.telrotra.android.core.common.helpers.socialAccounts.SocialAccountHelper
import com.telrotra.android.core.common.utils.ImageFetcher
import com.telrotra.android.core.data.repository.remote.AuthenticationHelper
import com.telrotra.android.core.swrve.EmbeddedCampaignHelper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val LOCATION_SERVICE_INTENT = "location_service_intent"
/**
 * Serves below as a Koin qualifier, picking the definition registered under this exact name.
 */
const val PENDING_INTENT = "notification_pending_intent"

val coreHelperModule = module {
    // Each request reruns this lambda, though getInstance hands back Firebase's shared object.
    factory { FirebaseAnalytics.getInstance(androidApplication()) }
    factory { LocationHelper(androidApplication(), get()) }
    factory { MockMapboxLocationProvider(androidApplication(), get()) }
    factory { EmbeddedCampaignHelper(get(), get()) }
    factory { SocialAccountHelper(androidApplication()) }
    factory { SamsungPayHelper(androidApplication()) }
    factory { GooglePayHelper(androidApplication()) }
    factory { StripeHelper(androidApplication()) }
    factory { ImageFetcher(androidApplication()) }
    factory { AuthenticationHelper(get(), get()) }
    factory { LottieHelper(get()) }
    factory { IxsafenManager() }
    // Bound as the CoreNavigator interface, so callers must request that type, and asking for
    // CoreNavigatorHelper directly would not match this definition.
    single<CoreNavigator> { CoreNavigatorHelper(get(), get(), get(), get()) }
    // Resolution throws if no definition qualified by PENDING_INTENT is loaded when this singleton
    // is first created.
    single { NotificationHelper(androidApplication(), get(named(PENDING_INTENT))) }
}
