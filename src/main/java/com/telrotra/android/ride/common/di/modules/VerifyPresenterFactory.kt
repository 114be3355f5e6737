/*
 * Assembles a VerifyPresenter from four collaborators taken from the Koin scope: VerifyPhone,
 * ResendPhoneCode, the user preferences helper and CoreAnalytics. The object is itself the
 * definition function, so a module can register it by reference.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.domain.interactor.user.ResendPhoneCode
import com.telrotra.android.core.domain.interactor.user.VerifyPhone
import com.telrotra.android.core.presentation.registration.VerifyPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerifyPresenterFactory : (Scope, ParametersHolder) -> VerifyPresenter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VerifyPresenter {
        // Each get runs at creation time, in the listed order, and matches the constructor's
        // positional order.
        return VerifyPresenter(scope.get<VerifyPhone>(),
                               scope.get<ResendPhoneCode>(),
                               scope.get<UserPreferencesHelper>(),
                               scope.get<CoreAnalytics>())
    }
}
