/*
 * Creates PaymentMethodsPresenter for Koin from the user-details and config interactors in the
 * resolving scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.domain.interactor.user.GetConfig
import com.telrotra.android.core.domain.interactor.user.UserDetails
import com.telrotra.android.core.presentation.payment.PaymentMethodsPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentMethodsPresenterDefinition : Function2<Scope, ParametersHolder, PaymentMethodsPresenter> {
    /**
     * Because of factory registration, a new presenter, not a shared one, comes back on each
     * resolution.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentMethodsPresenter =
        PaymentMethodsPresenter(
            scope.get<UserDetails>(),
            scope.get<GetConfig>()
        )
}
