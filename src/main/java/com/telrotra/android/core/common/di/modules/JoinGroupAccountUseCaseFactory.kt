/*
 * Koin definition for JoinGroupAccountUseCase that builds a new instance on every invocation,
 * taking its UserRepository from the scope and ignoring any injected parameters.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.useCases.JoinGroupAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val joinGroupAccountUseCaseFactory: (Scope, ParametersHolder) -> JoinGroupAccountUseCase = { scope: Scope, it: ParametersHolder ->
    JoinGroupAccountUseCase(
        scope.get<UserRepository>()
    )
}
