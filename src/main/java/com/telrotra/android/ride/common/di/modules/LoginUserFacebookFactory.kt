/*
 * Gives Koin a way to build the LoginUserFacebook interactor from the scope's thread executor,
 * post-execution thread and RideUserRepository.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.user.LoginUserFacebook
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginUserFacebookFactory : Function2<Scope, ParametersHolder, LoginUserFacebook> {
    /**
     * The ParametersHolder goes unused, so values passed at injection time do not reach
     * LoginUserFacebook, and each dependency comes from its unqualified binding.
     */
    override fun invoke(factory: Scope, it: ParametersHolder) = LoginUserFacebook(
        factory.get(ThreadExecutor::class, null, null),
        factory.get(PostExecutionThread::class, null, null),
        factory.get(RideUserRepository::class, null, null)
    )
}
