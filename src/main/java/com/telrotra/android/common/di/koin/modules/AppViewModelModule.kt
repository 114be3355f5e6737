/*
 * Registers the hub, hub service screen and splash view models with Koin's viewModel scope.
 */
package com.telrotra.android.common.di.koin.modules

import com.telrotra.android.presentation.hub.serviceScreen.HubServiceScreenViewModel
import com.telrotra.android.presentation.hub.vm.HubViewModel
import com.telrotra.android.presentation.splash.vm.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appViewModelModule = module {

    // Each get() must match a definition in a loaded module, or resolution fails at runtime.
    viewModel { HubViewModel(get(), get()) }

    viewModel { HubServiceScreenViewModel() }

    viewModel { SplashViewModel(get(), get()) }

}
