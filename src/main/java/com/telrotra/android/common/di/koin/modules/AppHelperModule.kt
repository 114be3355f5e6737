package com.telrotra.android.common.di.koin.modules

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telrotra.android.R
import com.telrotra.android.common.helpers.analytics.AnalyticsHelper
import com.telrotra.android.common.helpers.deepLink.DeepLinkHelper
import com.telrotra.android.common.helpers.navigation.AppNavigator
import com.telrotra.android.common.helpers.navigation.AppNavigatorHelper
import com.telrotra.android.core.common.di.modules.LOCATION_SERVICE_INTENT
import com.telrotra.android.core.common.di.modules.PENDING_INTENT
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.common.helpers.navigation.RootNavigator
import com.telrotra.android.core.presentation.settings.LanguagePresenter
import com.telrotra.android.core.presentation.settings.SettingsContract
import com.telrotra.android.core.presentation.settings.SettingsPresenter
import com.telrotra.android.presentation.receivers.LocationServiceDataProvider
import com.telrotra.android.presentation.splash.presentation.SplashActivity
import com.telrotra.android.ride.presentation.moto.LocationUpdateService
import com.telrotra.metrics.sdk.MetricsSDK
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The app shell's own helpers: the navigators that the other parts inject through their
 * interfaces, the analytics facade, the metrics SDK and the broadcast/notification intents.
 */
val appHelperModule = module {
    // One navigator serves both the app's and core's navigation interfaces.
    single { AppNavigatorHelper(get(), get(), get(), get(), get(), get(), get()) } binds arrayOf(
        AppNavigator::class,
        RootNavigator::class
    )

    single<CoreAnalytics> { AnalyticsHelper(get(), get(), get(), get(), androidApplication()) }

    // Built once: construction starts Swrve and AppsFlyer. Notification taps open the splash.
    single {
        val app = androidApplication()
        MetricsSDK(
            app,
            app.getString(R.string.notification_channel_id),
            app.getString(R.string.notification_channel_name),
            SplashActivity::class.java,
            app.resources.getInteger(R.integer.swrve_app_id),
            app.getString(R.string.swrve_app_key),
            app.getString(R.string.appsflyer_dev_key),
            R.drawable.ic_notification,
            R.drawable.ic_notification
        )
    }

    single { FirebaseRemoteConfig.getInstance() }

    single { DeepLinkHelper(get()) }

    // A new Intent per get(): LocationUpdateService puts its extras on it and broadcasts it to
    // the app's receiver (explicit, as broadcasts to manifest receivers must be).
    factory(named(LOCATION_SERVICE_INTENT)) {
        Intent(androidApplication(), LocationServiceDataProvider.LocationServiceDataReceiver::class.java)
            .setAction(LocationUpdateService.ACTION_BROADCAST)
    }

    // Local notifications open the app at its launcher screen.
    factory(named(PENDING_INTENT)) {
        val app = androidApplication()
        PendingIntent.getActivity(
            app,
            0,
            Intent(app, SplashActivity::class.java),
            if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    factory { SettingsPresenter(get(), get(), get(), get(), get(), get(), get()) } bind SettingsContract.Presenter::class
    factory { LanguagePresenter(get()) }
}
