/*
 * Produces UpdateUserDataUseCase by handing the UserRepository resolved from the Koin scope to its
 * constructor, leaving the ParametersHolder argument unused.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.useCases.UpdateUserDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val updateUserDataUseCaseFactory: (Scope, ParametersHolder) -> UpdateUserDataUseCase = { scope: Scope, it: ParametersHolder ->
    UpdateUserDataUseCase(
        scope.get<UserRepository>()
    )
}
