/*
 * Creates an UpdateMechLockUseCase for Koin from the MotoRepository and the two executors in the
 * calling scope, and ignores any parameters supplied.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.ride.domain.interactor.moto.UpdateMechLockUseCase
import com.telrotra.android.ride.domain.repository.MotoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateMechLockUseCaseFactory :
    Function2<Scope, ParametersHolder, UpdateMechLockUseCase> {
    /**
     * It takes the same MotoRepository type as HowToParkUseCaseFactory, whereas
     * UpdateMechanicalLockUseCaseFactory resolves MotoRepositoryNew instead.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateMechLockUseCase =
        UpdateMechLockUseCase(
            scope.get<MotoRepository>(null, null),
            scope.get<ThreadExecutor>(null, null),
            scope.get<PostExecutionThread>(null, null)
        )
}
