/*
 * Creates a GetWalletDataUseCase around the UserRepository found in the Koin scope. A missing
 * repository binding surfaces as an exception from scope.get at creation time.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.useCases.GetWalletDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val getWalletDataUseCaseFactory: (Scope, ParametersHolder) -> GetWalletDataUseCase = { scope: Scope, it: ParametersHolder ->
    GetWalletDataUseCase(
        scope.get<UserRepository>()
    )
}
