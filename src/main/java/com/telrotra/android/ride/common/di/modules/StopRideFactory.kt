/*
 * Builds a StopRide for Koin from a ThreadExecutor, PostExecutionThread and MotoRepository
 * resolved from the scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.ride.domain.interactor.moto.StopRide
import com.telrotra.android.ride.domain.repository.MotoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StopRideFactory : Function2<Scope, ParametersHolder, StopRide> {
    /**
     * The arguments follow the constructor's positional order, executors before repository. A new
     * StopRide is returned on every call, and any missing binding makes get throw.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        StopRide(
            scope.get<ThreadExecutor>(),
            scope.get<PostExecutionThread>(),
            scope.get<MotoRepository>()
        )
}
