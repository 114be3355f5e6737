/*
 * Creates the UserDetails interactor for Koin from the scope's thread executor, post-execution
 * thread and RideUserRepository, using a block body instead of an expression body.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.user.UserDetails
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserDetailsFactory : Function2<Scope, ParametersHolder, UserDetails> {
    /**
     * An explicit return type fixes the result to UserDetails; each call still builds a new
     * instance and ignores the ParametersHolder.
     */
    override fun invoke(factory: Scope, it: ParametersHolder): UserDetails {
        return UserDetails(
            factory.get(ThreadExecutor::class, null, null),
            factory.get(PostExecutionThread::class, null, null),
            factory.get(RideUserRepository::class, null, null)
        )
    }
}
