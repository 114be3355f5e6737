/*
 * Builds the ResetPassword interactor for Koin by pulling its ThreadExecutor, PostExecutionThread
 * and RideUserRepository from the requesting scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.user.ResetPassword
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResetPasswordFactory :
    Function2<Scope, ParametersHolder, ResetPassword> {
    /**
     * The it parameter is unused, so ResetPassword depends only on scope bindings, and a missing
     * one aborts construction with a Koin exception.
     */
    override fun invoke(factory: Scope, it: ParametersHolder) = ResetPassword(
        factory.get(ThreadExecutor::class, null, null),
        factory.get(PostExecutionThread::class, null, null),
        factory.get(RideUserRepository::class, null, null)
    )
}
