/*
 * Collects the core Koin modules into one list so they can be loaded together: use cases, data,
 * helpers, network, remote config, view models and mappers.
 */
package com.telrotra.android.core.common.di

import com.telrotra.android.core.common.di.modules.coreDataModule
import com.telrotra.android.core.common.di.modules.coreHelperModule
import com.telrotra.android.core.common.di.modules.coreMapperModule
import com.telrotra.android.core.common.di.modules.coreNetworkModule
import com.telrotra.android.core.common.di.modules.coreRemoteConfigModule
import com.telrotra.android.core.common.di.modules.coreUseCaseModule
import com.telrotra.android.core.common.di.modules.coreViewModelModule

/**
 * Koin resolves get() when a definition is requested, so this order does not limit which modules
 * may depend on which.
 */
val coreComponent = listOf(
    coreUseCaseModule,
    coreDataModule,
    coreHelperModule,
    coreNetworkModule,
    coreRemoteConfigModule,
    coreViewModelModule,
    coreMapperModule
)
