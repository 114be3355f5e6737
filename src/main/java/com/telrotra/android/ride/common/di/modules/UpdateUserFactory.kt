/*
 * Creates an UpdateUser for Koin from the thread executor, the post-execution thread and the
 * RideUserRepository of the calling scope, and does not use any parameters passed in.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.user.UpdateUser
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateUserFactory : Function2<Scope, ParametersHolder, UpdateUser> {
    /**
     * The arguments are in the same order as in CheckUserFactory and LoginUserFactory, with the
     * executors first, and each lookup has no qualifier.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateUser =
        UpdateUser(
            scope.get<ThreadExecutor>(null, null),
            scope.get<PostExecutionThread>(null, null),
            scope.get<RideUserRepository>(null, null)
        )
}
