/*
 * Produces a GetTopUpConfigUseCase by pulling UserRepository out of the supplied Koin scope. No
 * call-site parameters are consulted, so the result depends only on what the scope provides.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.useCases.GetTopUpConfigUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val getTopUpConfigUseCaseFactory: (Scope, ParametersHolder) -> GetTopUpConfigUseCase = { scope: Scope, it: ParametersHolder ->
    GetTopUpConfigUseCase(
        scope.get<UserRepository>()
    )
}
