/*
 * Constructs the VerifyPhone interactor for Koin, resolving its executor, post-execution thread
 * and RideUserRepository from the given scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.user.VerifyPhone
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerifyPhoneFactory : Function2<Scope, ParametersHolder, VerifyPhone> {
    /**
     * Parameters supplied at injection time are ignored; every invocation returns a new
     * VerifyPhone built only from the scope's default bindings.
     */
    override fun invoke(factory: Scope, it: ParametersHolder) = VerifyPhone(
        factory.get(ThreadExecutor::class, null, null),
        factory.get(PostExecutionThread::class, null, null),
        factory.get(RideUserRepository::class, null, null)
    )

}
