/*
 * Supplies RemoveUserDebtUseCase to Koin, resolving its single UserRepository dependency from the
 * scope handed in when the definition is invoked.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.useCases.RemoveUserDebtUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val removeUserDebtUseCaseFactory: (Scope, ParametersHolder) -> RemoveUserDebtUseCase = { scope: Scope, it: ParametersHolder ->
    RemoveUserDebtUseCase(
        scope.get<UserRepository>()
    )
}
