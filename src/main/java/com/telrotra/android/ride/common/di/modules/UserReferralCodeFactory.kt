/*
 * Gives Koin a UserReferralCode interactor assembled from the ThreadExecutor, PostExecutionThread
 * and RideUserRepository bound in the current scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.user.UserReferralCode
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserReferralCodeFactory : Function2<Scope, ParametersHolder, UserReferralCode> {
    /**
     * The three gets run in argument order with no qualifier, so the default binding of each type
     * is passed straight into a new UserReferralCode.
     */
    override fun invoke(factory: Scope, it: ParametersHolder) =
        UserReferralCode(
            factory.get(ThreadExecutor::class, null, null),
            factory.get(PostExecutionThread::class, null, null),
            factory.get(RideUserRepository::class, null, null))
}
