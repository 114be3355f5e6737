/*
 * Supplies Koin with a FreeRidePresenter wired to the referral-code and config interactors, each
 * resolved from the scope that is asking.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.domain.interactor.user.GetConfig
import com.telrotra.android.core.domain.interactor.user.UserReferralCode
import com.telrotra.android.ride.presentation.freeRide.FreeRidePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FreeRidePresenterDefinition : Function2<Scope, ParametersHolder, FreeRidePresenter> {
    /**
     * Arguments are positional, so they follow the presenter constructor's order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FreeRidePresenter =
        FreeRidePresenter(
            scope.get<UserReferralCode>(),
            scope.get<GetConfig>()
        )
}
