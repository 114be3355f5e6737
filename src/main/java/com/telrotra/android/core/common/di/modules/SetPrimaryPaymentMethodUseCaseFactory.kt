/*
 * Returns a new SetPrimaryPaymentMethodUseCase holding the scope's UserRepository. Whether Koin
 * reuses that result depends on how this lambda is registered, since the lambda itself keeps no
 * state.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.useCases.SetPrimaryPaymentMethodUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val setPrimaryPaymentMethodUseCaseFactory: (Scope, ParametersHolder) -> SetPrimaryPaymentMethodUseCase = { scope: Scope, it: ParametersHolder ->
    SetPrimaryPaymentMethodUseCase(
        scope.get<UserRepository>()
    )
}
