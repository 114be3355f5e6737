/*
 * Builds an OpenOrder for Koin from a MotoRepository and the two executors resolved from the
 * scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.ride.domain.interactor.moto.OpenOrder
import com.telrotra.android.ride.domain.repository.MotoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OpenOrderFactory : Function2<Scope, ParametersHolder, OpenOrder> {
    /**
     * Unlike its neighbours, OpenOrder takes the repository first and the executors after.
     * Reordering these positional arguments would not match its constructor.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        OpenOrder(
            scope.get<MotoRepository>(),
            scope.get<ThreadExecutor>(),
            scope.get<PostExecutionThread>()
        )
}
