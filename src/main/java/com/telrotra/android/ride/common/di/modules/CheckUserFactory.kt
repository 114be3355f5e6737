/*
 * Creates a CheckUser for Koin from three dependencies resolved in the calling scope, and ignores
 * the parameters holder.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.user.CheckUser
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckUserFactory : Function2<Scope, ParametersHolder, CheckUser> {
    /**
     * A null qualifier and null parameters mean each get resolves the unqualified definition of
     * that type, and resolution throws if one is missing.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckUser =
        CheckUser(
            scope.get<ThreadExecutor>(null, null),
            scope.get<PostExecutionThread>(null, null),
            scope.get<RideUserRepository>(null, null)
        )
}
