/*
 * Builds a PostRideReviewUseCase for Koin from a MotoRepository and a RideReviewMapper taken from
 * the scope, with no executors involved.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.ride.data.mappers.RideReviewMapper
import com.telrotra.android.ride.domain.interactor.moto.PostRideReviewUseCase
import com.telrotra.android.ride.domain.repository.MotoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostRideReviewUseCaseFactory : Function2<Scope, ParametersHolder, PostRideReviewUseCase> {
    /**
     * Both dependencies must have bindings reachable from this scope, or get throws.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = PostRideReviewUseCase(
        scope.get<MotoRepository>(),
        scope.get<RideReviewMapper>()
    )
}
