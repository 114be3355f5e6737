/*
 * Builds a GetParkingStatus for Koin from a ThreadExecutor, PostExecutionThread and MotoRepository
 * resolved from the scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.ride.domain.interactor.moto.GetParkingStatus
import com.telrotra.android.ride.domain.repository.MotoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetParkingStatusFactory : Function2<Scope, ParametersHolder, GetParkingStatus> {
    /**
     * Order is executors first, then repository, matching the constructor. A missing binding for
     * any of the three makes get throw.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        GetParkingStatus(
            scope.get<ThreadExecutor>(),
            scope.get<PostExecutionThread>(),
            scope.get<MotoRepository>()
        )
}
