/*
 * Creates a LoginUser for Koin from the thread executor, the post-execution thread and the
 * RideUserRepository of the calling scope, without reading the parameters holder.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.user.LoginUser
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginUserFactory : Function2<Scope, ParametersHolder, LoginUser> {
    /**
     * The executors come before the repository here, the reverse of the repository-first
     * factories, and Koin throws if any of these types has no definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginUser =
        LoginUser(
            scope.get<ThreadExecutor>(null, null),
            scope.get<PostExecutionThread>(null, null),
            scope.get<RideUserRepository>(null, null)
        )
}
