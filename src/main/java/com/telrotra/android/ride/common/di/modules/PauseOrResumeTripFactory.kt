/*
 * Builds the PauseOrResumeTrip interactor for Koin, combining the two execution threads with
 * MotoRepository and RideAnalytics rather than the user repository used by the other user
 * factories.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.ride.common.analytics.RideAnalytics
import com.telrotra.android.ride.domain.interactor.moto.PauseOrResumeTrip
import com.telrotra.android.ride.domain.repository.MotoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PauseOrResumeTripFactory : Function2<Scope, ParametersHolder, PauseOrResumeTrip> {
    /**
     * Four dependencies are resolved, and RideAnalytics must also be registered in the scope or
     * construction fails before PauseOrResumeTrip exists.
     */
    override fun invoke(factory: Scope, it: ParametersHolder) = PauseOrResumeTrip(
        factory.get(ThreadExecutor::class, null, null),
        factory.get(PostExecutionThread::class, null, null),
        factory.get(MotoRepository::class, null, null),
        factory.get(RideAnalytics::class, null, null)
    )
}
