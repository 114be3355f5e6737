/*
 * Creates a GetUserInfoUseCase for Koin with the unqualified RideUserRepository from the calling
 * scope; it does not read the parameters holder and fetches no executors.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.domain.interactor.user.GetUserInfoUseCase
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetUserInfoUseCaseFactory : Function2<Scope, ParametersHolder, GetUserInfoUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetUserInfoUseCase =
        GetUserInfoUseCase(
            scope.get<RideUserRepository>(null, null)
        )
}
