/*
 * Constructs the ResendPhoneCode interactor for Koin from the scope's ThreadExecutor,
 * PostExecutionThread and RideUserRepository.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.user.ResendPhoneCode
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResendPhoneCodeFactory : Function2<Scope, ParametersHolder, ResendPhoneCode> {
    /**
     * A new ResendPhoneCode is returned on every call; any injection-time parameters are dropped,
     * and each get uses the default, unqualified binding.
     */
    override fun invoke(factory: Scope, it: ParametersHolder) = ResendPhoneCode(
        factory.get(ThreadExecutor::class, null, null),
        factory.get(PostExecutionThread::class, null, null),
        factory.get(RideUserRepository::class, null, null)
    )
}
