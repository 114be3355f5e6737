/*
 * Koin bindings that hand out a new LoginDataRepository wherever LoginRepository is requested.
 */
package com.telrotra.android.login.common.di.module

import com.telrotra.android.login.domain.repo.LoginDataRepository
import com.telrotra.android.login.domain.repo.LoginRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val loginRepositoryModule: Module = module {

  /**
   * Register the [LoginDataRepository]
   */
  factory<LoginRepository> {
    // Each get() resolves one constructor argument by its type from the other loaded modules.
    LoginDataRepository(get(), get(), get(), get(), get())
  }
}
