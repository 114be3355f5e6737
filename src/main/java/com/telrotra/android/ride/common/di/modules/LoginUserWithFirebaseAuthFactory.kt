/*
 * Builds a LoginUserWithFirebaseAuth for Koin from two executors, a RideUserRepository and a
 * UserPreferencesHelper resolved from the scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.domain.interactor.user.LoginUserWithFirebaseAuth
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginUserWithFirebaseAuthFactory : Function2<Scope, ParametersHolder, LoginUserWithFirebaseAuth> {

    /**
     * Koin looks dependencies up by the requested type, so a UserPreferencesHelper binding must be
     * reachable under that exact type. A binding for PreferencesHelper does not stand in for it.
     * If either lookup fails, get throws.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        LoginUserWithFirebaseAuth(
            scope.get<ThreadExecutor>(),
            scope.get<PostExecutionThread>(),
            scope.get<RideUserRepository>(),
            scope.get<UserPreferencesHelper>()
        )
}
