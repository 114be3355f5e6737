/*
 * Builds a CreatePresenter by pulling seven collaborators from a Koin scope: user creation, login,
 * phone number verification and resend, Firebase-based login, stored user preferences and
 * analytics.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.domain.interactor.user.CreateUser
import com.telrotra.android.core.domain.interactor.user.LoginUser
import com.telrotra.android.core.domain.interactor.user.LoginUserWithFirebaseAuth
import com.telrotra.android.core.domain.interactor.user.ResendPhoneNumber
import com.telrotra.android.core.domain.interactor.user.VerifyPhoneNumber
import com.telrotra.android.core.presentation.registration.CreatePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This object holds no state and has the shape Koin uses for a definition, a Scope plus a
 * ParametersHolder, so it can be passed where a definition lambda is expected.
 */
internal object CreatePresenterFactory : Function2<Scope, ParametersHolder, CreatePresenter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreatePresenter {
        // Arguments are passed by position, so their order must match the CreatePresenter
        // constructor.
        return CreatePresenter(
                scope.get<CreateUser>(),
                scope.get<UserPreferencesHelper>(),
                scope.get<CoreAnalytics>(),
                scope.get<LoginUser>(),
                scope.get<VerifyPhoneNumber>(),
                scope.get<ResendPhoneNumber>(),
                scope.get<LoginUserWithFirebaseAuth>()
        )
    }
}
