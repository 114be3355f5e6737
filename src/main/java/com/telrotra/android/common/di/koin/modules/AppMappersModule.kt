/*
 * Registers HubServicesMapper as a Koin factory, giving each injection a fresh mapper.
 */
package com.telrotra.android.common.di.koin.modules

import com.telrotra.android.presentation.hub.data.HubServicesMapper
import org.koin.dsl.module

val appMappersModule = module {
    factory {
        HubServicesMapper()
    }
}
