package com.telrotra.android

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.telrotra.android.common.di.koin.component.appComponent
import com.telrotra.android.core.common.di.coreComponent
import com.telrotra.android.kitchen.common.di.component.kitchenComponent
import com.telrotra.android.login.common.di.component.loginComponent
import com.telrotra.android.ride.common.di.rideComponent
import com.telrotra.android.taxi.common.di.component.taxiComponent
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The program's start: Koin gets the Android context and the module lists of every part.
 */
class TelrotraApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // There is no google-services file to initialise Firebase from, so the app names its project here.
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this, FIREBASE_OPTIONS)
        startKoin {
            androidContext(this@TelrotraApplication)
            modules(coreComponent + loginComponent + rideComponent + kitchenComponent + taxiComponent + appComponent)
        }
    }

    private companion object {
        val FIREBASE_OPTIONS: FirebaseOptions = FirebaseOptions.Builder()
            .setApplicationId("1:0:android:0")
            .setProjectId("telrotra")
            .setApiKey("A-local-placeholder-key-for-no-project0")
            .build()
    }
}
