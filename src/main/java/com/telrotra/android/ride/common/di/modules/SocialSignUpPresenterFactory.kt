/*
 * Builds a SocialSignUpPresenter from four scope lookups: user check, login, preferences and
 * analytics.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.domain.interactor.user.CheckUser
import com.telrotra.android.core.domain.interactor.user.LoginUser
import com.telrotra.android.core.presentation.registration.SocialSignUpPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This object holds no state, so the one instance can serve every resolution of this presenter.
 */
internal object SocialSignUpPresenterFactory : Function2<Scope, ParametersHolder, SocialSignUpPresenter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SocialSignUpPresenter {
        // The argument order follows the constructor, and all lookups finish before construction
        // begins.
        return SocialSignUpPresenter(
                scope.get<CheckUser>(),
                scope.get<LoginUser>(),
                scope.get<UserPreferencesHelper>(),
                scope.get<CoreAnalytics>()
        )
    }
}
