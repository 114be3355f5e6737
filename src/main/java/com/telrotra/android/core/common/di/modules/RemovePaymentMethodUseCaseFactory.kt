/*
 * Constructs RemovePaymentMethodUseCase with the UserRepository resolved from the Koin scope.
 * Because the ParametersHolder is unread, parametersOf values given at injection have no effect
 * here.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.useCases.RemovePaymentMethodUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val removePaymentMethodUseCaseFactory: (Scope, ParametersHolder) -> RemovePaymentMethodUseCase = { scope: Scope, it: ParametersHolder ->
    RemovePaymentMethodUseCase(
        scope.get<UserRepository>()
    )
}
