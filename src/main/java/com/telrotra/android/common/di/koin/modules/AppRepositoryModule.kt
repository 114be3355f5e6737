/*
 * Registers the hub services repository with Koin as one shared instance.
 */
package com.telrotra.android.common.di.koin.modules

import com.telrotra.android.presentation.hub.repo.HubServicesDataRepository
import com.telrotra.android.presentation.hub.repo.HubServicesRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val appRepositoryModule = module {

    // single keeps one instance per container; bind also serves it to requests for
    // HubServicesRepository.
    single { HubServicesDataRepository(get(), get()) } bind HubServicesRepository::class

}
