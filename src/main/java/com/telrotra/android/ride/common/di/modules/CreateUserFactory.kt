/*
 * Supplies Koin with a CreateUser interactor built from the executor, post-execution thread and
 * RideUserRepository found in the given scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.user.CreateUser
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateUserFactory : Function2<Scope, ParametersHolder, CreateUser> {
    /**
     * Every invocation constructs a fresh CreateUser, and resolution fails with a Koin exception
     * if any dependency is unregistered.
     */
    override fun invoke(factory: Scope, it: ParametersHolder) = CreateUser(
        factory.get(ThreadExecutor::class, null, null),
        factory.get(PostExecutionThread::class, null, null),
        factory.get(RideUserRepository::class, null, null)
    )
}
