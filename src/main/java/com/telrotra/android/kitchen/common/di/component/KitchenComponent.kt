/*
 * Gathers the kitchen feature's Koin modules into one list so the whole graph can be registered
 * together: helpers, network, repositories, use cases, view models, mappers, remote config and the
 * local database.
 */
package com.telrotra.android.kitchen.common.di.component

import com.telrotra.android.kitchen.common.di.modules.kitchenDataModule
import com.telrotra.android.kitchen.common.di.modules.kitchenHelperModule
import com.telrotra.android.kitchen.common.di.modules.kitchenRemoteConfigModule
import com.telrotra.android.kitchen.common.di.modules.mapperModule
import com.telrotra.android.kitchen.common.di.modules.networkModule
import com.telrotra.android.kitchen.common.di.modules.repositoryModule
import com.telrotra.android.kitchen.common.di.modules.useCaseModule
import com.telrotra.android.kitchen.common.di.modules.viewModelModule

/**
 * Koin resolves get() across all loaded modules only when an instance is requested, so the entries
 * need no particular order to find each other.
 */
val kitchenComponent = listOf(
    kitchenHelperModule,
    networkModule,
    repositoryModule,
    useCaseModule,
    viewModelModule,
    mapperModule,
    kitchenRemoteConfigModule,
    kitchenDataModule,
)
