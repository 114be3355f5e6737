/*
 * Registers the core data layer as Koin singletons: two preference helpers built on the Android
 * Application, and the repositories behind the domain interfaces, each receiving its collaborators
 * through get().
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.data.PaymentDataRepository
import com.telrotra.android.core.data.RideUserDataRepository
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.data.repository.remote.IxsafenDataRepository
import com.telrotra.android.core.domain.repository.IxsafenRepository
import com.telrotra.android.core.domain.repository.PaymentRepository
import com.telrotra.android.core.domain.repository.RideUserRepository
import com.telrotra.android.core.domain.repository.userRepository.UserDataRepository
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.bind
import org.koin.dsl.module

val coreDataModule = module {
    // androidApplication() needs the Application registered with Koin at startup.
    single { UserPreferencesHelper(androidApplication(), get()) }
    single { PreferencesHelper(androidApplication(), get()) }

    // The repositories of the core use cases. Some callers ask for RideUserDataRepository itself.
    single { RideUserDataRepository(get(), get(), get()) } bind RideUserRepository::class
    // Registered only under PaymentRepository, so a lookup of PaymentDataRepository itself finds
    // no definition.
    single<PaymentRepository> { PaymentDataRepository(get()) }
    single<IxsafenRepository> { IxsafenDataRepository(get()) }
    // Wallet, group account and location simulation use cases; its mappers are in coreMapperModule.
    single<UserRepository> {
        // All ten arguments are resolved by type; a missing definition fails when UserRepository
        // is first requested.
        UserDataRepository(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
