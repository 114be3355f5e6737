/*
 * Builds UpdateUserTopUpUseCase from two scope-resolved dependencies, UserRepository and
 * UserPreferencesHelper, passed in that constructor order. Both must be registered in Koin, or
 * scope.get throws when the lambda runs.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.useCases.UpdateUserTopUpUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val updateUserTopUpUseCaseFactory: (Scope, ParametersHolder) -> UpdateUserTopUpUseCase = { scope: Scope, it: ParametersHolder ->
    UpdateUserTopUpUseCase(
        scope.get<UserRepository>(),
        scope.get<UserPreferencesHelper>()
    )
}
