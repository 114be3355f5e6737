/*
 * Koin factory lambda that creates an UpdateGroupAccountUseCase from the scope's UserRepository
 * binding. scope.get throws when no UserRepository definition is visible from that scope.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.useCases.UpdateGroupAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val updateGroupAccountUseCaseFactory: (Scope, ParametersHolder) -> UpdateGroupAccountUseCase = { scope: Scope, it: ParametersHolder ->
    UpdateGroupAccountUseCase(
        scope.get<UserRepository>()
    )
}
