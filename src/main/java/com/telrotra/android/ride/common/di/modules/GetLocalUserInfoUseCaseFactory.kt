/*
 * Creates a GetLocalUserInfoUseCase for Koin and hands it the unqualified RideUserRepository from
 * the calling scope; it resolves no executors and does not use the parameters holder.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.domain.interactor.user.GetLocalUserInfoUseCase
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLocalUserInfoUseCaseFactory :
    Function2<Scope, ParametersHolder, GetLocalUserInfoUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLocalUserInfoUseCase =
        GetLocalUserInfoUseCase(
            scope.get<RideUserRepository>(null, null)
        )
}
