/*
 * Creates the DeleteUser interactor for Koin, resolving the ThreadExecutor, PostExecutionThread
 * and RideUserRepository it needs from the scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.user.DeleteUser
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteUserFactory : Function2<Scope, ParametersHolder, DeleteUser> {
    /**
     * The arguments are positional, so their order must match the DeleteUser constructor, which
     * here is executor, post-execution thread, then repository.
     */
    override fun invoke(factory: Scope, it: ParametersHolder) = DeleteUser(
        factory.get(ThreadExecutor::class, null, null),
        factory.get(PostExecutionThread::class, null, null),
        factory.get(RideUserRepository::class, null, null)
    )
}
