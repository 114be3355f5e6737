/*
 * Creates an AddCardPresenter for Koin, fetching both card-payment interactors, user details and
 * user preferences from the resolving scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.domain.interactor.payment.AddCreditCard
import com.telrotra.android.core.domain.interactor.payment.AddPaymentTypeCreditCard
import com.telrotra.android.core.domain.interactor.user.UserDetails
import com.telrotra.android.core.presentation.payment.AddCardPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its Function2 shape of Scope and ParametersHolder is what lets RidePresentersModule hand it to
 * factory as the definition.
 */
internal object AddCardPresenterDefinition : Function2<Scope, ParametersHolder, AddCardPresenter> {
    override fun invoke(scope: Scope, params: ParametersHolder): AddCardPresenter =
        AddCardPresenter(
            scope.get<AddCreditCard>(),
            scope.get<AddPaymentTypeCreditCard>(),
            scope.get<UserDetails>(),
            scope.get<UserPreferencesHelper>()
        )
}
