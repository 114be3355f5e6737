/*
 * Builds RemoveUserFromGroupAccountUseCase for Koin by resolving UserRepository from the provided
 * scope. The second lambda argument, the ParametersHolder, is declared only to fit the definition
 * signature.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.useCases.RemoveUserFromGroupAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val removeUserFromGroupAccountUseCaseFactory: (Scope, ParametersHolder) -> RemoveUserFromGroupAccountUseCase = { scope: Scope, it: ParametersHolder ->
    RemoveUserFromGroupAccountUseCase(
        scope.get<UserRepository>()
    )
}
