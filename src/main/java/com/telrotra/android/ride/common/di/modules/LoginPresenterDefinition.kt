/*
 * Builds the LoginPresenter that Koin's factory hands out, pulling the login interactor, user
 * preferences, core analytics and user details from the scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.domain.interactor.user.LoginUser
import com.telrotra.android.core.domain.interactor.user.UserDetails
import com.telrotra.android.core.presentation.registration.LoginPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginPresenterDefinition : Function2<Scope, ParametersHolder, LoginPresenter> {
    /**
     * Runs on every lookup, since the module registers this with factory, so each caller receives
     * a separate presenter.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LoginPresenter =
        LoginPresenter(
            scope.get<LoginUser>(),
            scope.get<UserPreferencesHelper>(),
            scope.get<CoreAnalytics>(),
            scope.get<UserDetails>()
        )
}
