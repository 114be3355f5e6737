/*
 * Creates an EmailPresenter for Koin from a CheckUser and a UserPreferencesHelper taken from the
 * calling scope. The ParametersHolder it receives is never read.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.domain.interactor.user.CheckUser
import com.telrotra.android.core.presentation.registration.EmailPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmailPresenterFactory : (Scope, ParametersHolder) -> EmailPresenter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EmailPresenter {
        // Both dependencies must already have bindings in the scope, or the get call fails when
        // the presenter is created.
        return EmailPresenter(scope.get<CheckUser>(),
                              scope.get<UserPreferencesHelper>())
    }
}
