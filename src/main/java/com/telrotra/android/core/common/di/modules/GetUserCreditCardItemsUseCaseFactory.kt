/*
 * Wires GetUserCreditCardItemsUseCase for dependency injection: the lambda matches Koin's (Scope,
 * ParametersHolder) definition shape and passes the scope's UserRepository to the constructor.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.useCases.GetUserCreditCardItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val getUserCreditCardItemsUseCaseFactory: (Scope, ParametersHolder) -> GetUserCreditCardItemsUseCase = { scope: Scope, it: ParametersHolder ->
    GetUserCreditCardItemsUseCase(
        scope.get<UserRepository>()
    )
}
