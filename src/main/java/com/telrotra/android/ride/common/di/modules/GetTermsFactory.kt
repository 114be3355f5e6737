/*
 * Builds a GetTerms for Koin from a ThreadExecutor, PostExecutionThread and MotoRepository, each
 * resolved from the scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.ride.domain.interactor.moto.GetTerms
import com.telrotra.android.ride.domain.repository.MotoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetTermsFactory : Function2<Scope, ParametersHolder, GetTerms> {
    /**
     * A new GetTerms is made per call. The three arguments follow the constructor's positional
     * order, and any missing binding makes get throw.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        GetTerms(
            scope.get<ThreadExecutor>(),
            scope.get<PostExecutionThread>(),
            scope.get<MotoRepository>()
        )
}
