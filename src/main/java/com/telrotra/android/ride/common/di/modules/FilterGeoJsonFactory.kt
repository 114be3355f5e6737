/*
 * Builds a FilterGeoJson for Koin from the same four dependencies the moto list factory uses: two
 * executors, a MotoRepository and a PreferencesHelper, all taken from the scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.ride.domain.interactor.moto.FilterGeoJson
import com.telrotra.android.ride.domain.repository.MotoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterGeoJsonFactory : Function2<Scope, ParametersHolder, FilterGeoJson> {
    /**
     * Arguments are evaluated left to right. If any of the four types has no definition reachable
     * from this scope, Koin's get throws and no FilterGeoJson is built.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        FilterGeoJson(
            scope.get<ThreadExecutor>(),
            scope.get<PostExecutionThread>(),
            scope.get<MotoRepository>(),
            scope.get<PreferencesHelper>()
        )
}
