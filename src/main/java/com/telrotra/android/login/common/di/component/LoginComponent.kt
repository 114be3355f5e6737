/*
 * Gathers the login feature's Koin modules into one list, so loading this single list registers
 * the feature's dependencies. The list covers network, view model, helper, repository, use case
 * and mapper definitions.
 */
package com.telrotra.android.login.common.di.component

import com.telrotra.android.login.common.di.module.loginHelperModule
import com.telrotra.android.login.common.di.module.loginMapperModule
import com.telrotra.android.login.common.di.module.loginNetworkModule
import com.telrotra.android.login.common.di.module.loginRepositoryModule
import com.telrotra.android.login.common.di.module.loginUseCaseModule
import com.telrotra.android.login.common.di.module.loginViewModelModule

val loginComponent = listOf(
    loginNetworkModule,
    loginViewModelModule,
    loginHelperModule,
    loginRepositoryModule,
    loginUseCaseModule,
    loginMapperModule
)
