/*
 * Builds a SyncRide for Koin from a ThreadExecutor, PostExecutionThread and MotoRepository
 * resolved from the scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.ride.domain.interactor.moto.SyncRide
import com.telrotra.android.ride.domain.repository.MotoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SyncRideFactory : Function2<Scope, ParametersHolder, SyncRide> {
    /**
     * This uses the same executor-then-repository order as the stop-ride factory. Each call yields
     * a fresh SyncRide, and an unresolved type makes get throw.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        SyncRide(
            scope.get<ThreadExecutor>(),
            scope.get<PostExecutionThread>(),
            scope.get<MotoRepository>()
        )
}
