/*
 * Registers the login use cases with Koin as factories, so each injection builds a new instance
 * whose dependencies Koin resolves by constructor parameter type. No use case instance is shared
 * or cached between callers.
 */
package com.telrotra.android.login.common.di.module

import com.telrotra.android.login.domain.usecase.CheckUserUseCase
import com.telrotra.android.login.domain.usecase.CreateUserUseCase
import com.telrotra.android.login.domain.usecase.EmailVerificationUseCase
import com.telrotra.android.login.domain.usecase.GetLoginTypesUseCase
import com.telrotra.android.login.domain.usecase.GetUserRegisterEmailUseCase
import com.telrotra.android.login.domain.usecase.LoginUserUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

val loginUseCaseModule: Module = module {

  // GET LOGIN TYPES
  factory<GetLoginTypesUseCase> {
    GetLoginTypesUseCase(get())
  }

  //CHECK USER
  factory<CheckUserUseCase> {
    // Koin infers each get() from the matching constructor parameter's type, so both of those
    // bindings must be loaded.
    CheckUserUseCase(get(), get())
  }

  //LOGIN USER
  factory<LoginUserUseCase> {
    LoginUserUseCase(get(), get())
  }

  //CREATE USER
  factory<CreateUserUseCase> {
    CreateUserUseCase(get(), get())
  }

  //EMAIL VERIFICATION
  factory<EmailVerificationUseCase> {
    EmailVerificationUseCase(get())
  }

  //GET saved email
  factory<GetUserRegisterEmailUseCase> {
    GetUserRegisterEmailUseCase(get())
  }
}
