/*
 * Builds the VerifyPhoneNumber interactor for Koin from RideUserRepository, ThreadExecutor and
 * PostExecutionThread resolved in the requesting scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.user.VerifyPhoneNumber
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerifyPhoneNumberFactory : Function2<Scope, ParametersHolder, VerifyPhoneNumber> {
    /**
     * Unlike the sibling factories, the repository is passed first, matching this constructor's
     * positional order; the ParametersHolder stays unused.
     */
    override fun invoke(factory: Scope, it: ParametersHolder) = VerifyPhoneNumber(
        factory.get(RideUserRepository::class, null, null),
        factory.get(ThreadExecutor::class, null, null),
        factory.get(PostExecutionThread::class, null, null)
    )
}
