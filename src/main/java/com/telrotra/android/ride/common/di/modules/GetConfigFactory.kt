/*
 * Builds a GetConfig for Koin from the Android Application plus a ThreadExecutor,
 * PostExecutionThread and RideUserRepository resolved from the scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.user.GetConfig
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetConfigFactory : Function2<Scope, ParametersHolder, GetConfig> {
    /**
     * androidApplication() works only once Koin was started with an Android context. Without one
     * it throws before the later dependencies are resolved, since arguments run left to right.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        GetConfig(
            scope.androidApplication(),
            scope.get<ThreadExecutor>(),
            scope.get<PostExecutionThread>(),
            scope.get<RideUserRepository>()
        )
}
