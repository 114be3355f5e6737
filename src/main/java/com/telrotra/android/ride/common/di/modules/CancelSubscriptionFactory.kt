/*
 * Builds a CancelSubscription interactor for Koin from the requesting scope, pairing a background
 * ThreadExecutor and a PostExecutionThread with the shared RideUserRepository.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.user.CancelSubscription
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CancelSubscriptionFactory : Function2<Scope, ParametersHolder, CancelSubscription> {
    /**
     * Caller parameters in it are ignored, and each get uses no qualifier, so the default binding
     * of each type is injected.
     */
    override fun invoke(factory: Scope, it: ParametersHolder) = CancelSubscription(
        factory.get(ThreadExecutor::class, null, null),
        factory.get(PostExecutionThread::class, null, null),
        factory.get(RideUserRepository::class, null, null)

    )

}
