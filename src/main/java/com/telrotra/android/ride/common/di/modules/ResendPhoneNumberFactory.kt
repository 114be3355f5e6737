/*
 * Supplies Koin with a ResendPhoneNumber interactor, resolving its background executor,
 * post-execution thread and RideUserRepository from the given scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.user.ResendPhoneNumber
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResendPhoneNumberFactory : Function2<Scope, ParametersHolder, ResendPhoneNumber> {
    /**
     * Argument order follows the ResendPhoneNumber constructor: executor first, then
     * post-execution thread, then repository, all without qualifier or parameters.
     */
    override fun invoke(factory: Scope, it: ParametersHolder) = ResendPhoneNumber(
        factory.get(ThreadExecutor::class, null, null),
        factory.get(PostExecutionThread::class, null, null),
        factory.get(RideUserRepository::class, null, null)
    )
}
