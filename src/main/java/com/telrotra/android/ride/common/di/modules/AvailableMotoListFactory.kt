/*
 * Builds an AvailableMotoList for Koin from a ThreadExecutor, PostExecutionThread, MotoRepository
 * and PreferencesHelper resolved out of the given scope. Its (Scope, ParametersHolder) shape
 * matches the lambda Koin takes as a definition.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.ride.domain.interactor.moto.AvailableMotoList
import com.telrotra.android.ride.domain.repository.MotoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AvailableMotoListFactory : Function2<Scope, ParametersHolder, AvailableMotoList> {
    /**
     * Arguments are positional, so their order must follow the AvailableMotoList constructor. Each
     * call returns a new instance.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        AvailableMotoList(
            scope.get<ThreadExecutor>(),
            scope.get<PostExecutionThread>(),
            scope.get<MotoRepository>(),
            scope.get<PreferencesHelper>()
        )
}
