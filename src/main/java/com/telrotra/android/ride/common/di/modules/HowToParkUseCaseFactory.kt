/*
 * Creates a HowToParkUseCase for Koin from a MotoRepository and the two executors in the calling
 * scope, and ignores any parameters supplied.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.ride.domain.repository.MotoRepository
import com.telrotra.android.ride.presentation.howToPark.useCase.HowToParkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HowToParkUseCaseFactory : Function2<Scope, ParametersHolder, HowToParkUseCase> {
    /**
     * The repository is passed first to match the constructor, and each get uses no qualifier, so
     * only the default binding of each type is used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HowToParkUseCase =
        HowToParkUseCase(
            scope.get<MotoRepository>(null, null),
            scope.get<ThreadExecutor>(null, null),
            scope.get<PostExecutionThread>(null, null)
        )
}
