/*
 * Gives Koin a PasswordPresenter; the scope is not consulted because the presenter takes no
 * constructor arguments.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.presentation.registration.PasswordPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PasswordPresenterDefinition : Function2<Scope, ParametersHolder, PasswordPresenter> {
    override fun invoke(scope: Scope, params: ParametersHolder): PasswordPresenter =
        PasswordPresenter()
}
