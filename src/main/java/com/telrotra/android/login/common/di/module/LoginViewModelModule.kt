/*
 * Registers LoginViewModel with Koin, resolving each of its six constructor arguments from the
 * container by type.
 */
package com.telrotra.android.login.common.di.module

import com.telrotra.android.login.vm.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val loginViewModelModule = module {
    viewModel {
        LoginViewModel(get(), get(), get(), get(), get(), get())
    }
}
