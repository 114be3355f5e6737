package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val coreDataModule = module {
    // One instance each, built on first request. androidApplication() throws unless startKoin was
    // given androidContext.
    single { UserPreferencesHelper(androidApplication(), get()) }
    single { PreferencesHelper(androidApplication(), get()) }
}
