/*
 * Creates a ResetPresenter whose only dependency, ResetPassword, comes from the Koin scope. The
 * parameters argument is unused.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.domain.interactor.user.ResetPassword
import com.telrotra.android.core.presentation.registration.ResetPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResetPresenterFactory : (Scope, ParametersHolder) -> ResetPresenter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResetPresenter {
        // Fails at resolution if ResetPassword has no binding.
        return ResetPresenter(scope.get<ResetPassword>())
    }
}
