package com.telrotra.android.common.di.koin.component

import com.telrotra.android.common.di.koin.modules.appHelperModule
import com.telrotra.android.common.di.koin.modules.appMappersModule
import com.telrotra.android.common.di.koin.modules.appNetworkModule
import com.telrotra.android.common.di.koin.modules.appPresentersModule
import com.telrotra.android.common.di.koin.modules.appRepositoryModule
import com.telrotra.android.common.di.koin.modules.appUseCaseModule
import com.telrotra.android.common.di.koin.modules.appViewModelModule

/**
 * The app shell's modules, loaded by the Application together with the other parts' lists.
 */
val appComponent = listOf(
    appHelperModule,
    appMappersModule,
    appNetworkModule,
    appPresentersModule,
    appRepositoryModule,
    appUseCaseModule,
    appViewModelModule
)
