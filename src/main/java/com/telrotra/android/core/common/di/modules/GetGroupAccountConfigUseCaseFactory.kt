/*
 * Koin definition lambda that creates a GetGroupAccountConfigUseCase from the UserRepository
 * resolved in the calling scope. scope.get throws if no UserRepository is registered there.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.useCases.GetGroupAccountConfigUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val getGroupAccountConfigUseCaseFactory: (Scope, ParametersHolder) -> GetGroupAccountConfigUseCase = { scope: Scope, it: ParametersHolder ->
    GetGroupAccountConfigUseCase(
        scope.get<UserRepository>()
    )
}
