package com.telrotra.android

import android.app.Application
import com.telrotra.android.core.common.di.coreComponent
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The program's start: Koin gets the Android context and the module lists of every part in the build.
 */
class TelrotraApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@TelrotraApplication)
            modules(coreComponent)
        }
    }
}
