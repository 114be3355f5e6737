/*
 * Creates a GetIxsafenTokenUseCase for Koin from its repository and the two executors in the
 * calling scope, and ignores any parameters supplied.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.ixsafen.GetIxsafenTokenUseCase
import com.telrotra.android.core.domain.repository.IxsafenRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetIxsafenTokenUseCaseFactory :
    Function2<Scope, ParametersHolder, GetIxsafenTokenUseCase> {
    /**
     * The arguments follow the constructor's order, with the repository before the executors,
     * unlike CheckUser; each dependency is fetched without a qualifier.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetIxsafenTokenUseCase =
        GetIxsafenTokenUseCase(
            scope.get<IxsafenRepository>(null, null),
            scope.get<ThreadExecutor>(null, null),
            scope.get<PostExecutionThread>(null, null)
        )
}
