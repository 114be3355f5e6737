/*
 * Declares Koin factories for the hub use cases.
 */
package com.telrotra.android.common.di.koin.modules

import com.telrotra.android.presentation.hub.usecase.GetGreetingMessageUseCase
import com.telrotra.android.presentation.hub.usecase.GetHubServicesUseCase
import org.koin.dsl.module

val appUseCaseModule = module {

    // factory builds a fresh use case on every injection, resolving its one argument through
    // get().
    factory { GetGreetingMessageUseCase(get()) }

    factory { GetHubServicesUseCase(get()) }

}
