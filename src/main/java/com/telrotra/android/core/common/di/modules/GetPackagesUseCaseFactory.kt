/*
 * Koin-compatible factory for GetPackagesUseCase, whose only dependency, UserRepository, comes
 * from scope.get. That repository must therefore be registered wherever this definition is
 * resolved.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.useCases.GetPackagesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val getPackagesUseCaseFactory: (Scope, ParametersHolder) -> GetPackagesUseCase = { scope: Scope, it: ParametersHolder ->
    GetPackagesUseCase(
        scope.get<UserRepository>()
    )
}
