/*
 * Collects the taxi feature's six dependency modules, from view models down to helpers, into one
 * read-only list, so callers can register the whole feature in a single step.
 */
package com.telrotra.android.taxi.common.di.component

import com.telrotra.android.taxi.common.di.module.mapperModule
import com.telrotra.android.taxi.common.di.module.networkModule
import com.telrotra.android.taxi.common.di.module.repositoryModule
import com.telrotra.android.taxi.common.di.module.taxiHelperModule
import com.telrotra.android.taxi.common.di.module.taxiViewModelModule
import com.telrotra.android.taxi.common.di.module.useCaseModule

val taxiComponent = listOf(
    taxiViewModelModule,
    useCaseModule,
    repositoryModule,
    networkModule,
    mapperModule,
    taxiHelperModule
)
