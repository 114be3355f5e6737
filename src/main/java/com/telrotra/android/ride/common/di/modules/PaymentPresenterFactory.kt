/*
 * Builds a PaymentPresenter from the Koin scope with use cases for adding and removing a credit
 * card, choosing the primary payment type and paying card debt, plus config, user details and
 * preferences.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.domain.interactor.payment.AddPaymentTypeCreditCard
import com.telrotra.android.core.domain.interactor.payment.PayCardDept
import com.telrotra.android.core.domain.interactor.payment.RemovePaymentTypeCreditCard
import com.telrotra.android.core.domain.interactor.payment.SetPrimaryPaymentType
import com.telrotra.android.core.domain.interactor.user.GetConfig
import com.telrotra.android.core.domain.interactor.user.UserDetails
import com.telrotra.android.core.presentation.payment.PaymentPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentPresenterFactory : Function2<Scope, ParametersHolder, PaymentPresenter> {
    /**
     * The ParametersHolder is unused, so values passed at injection time never reach the
     * presenter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentPresenter {
        // Seven positional arguments in the constructor's order, each resolved by its type alone
        // with no qualifier.
        return PaymentPresenter(
                scope.get<AddPaymentTypeCreditCard>(),
                scope.get<RemovePaymentTypeCreditCard>(),
                scope.get<SetPrimaryPaymentType>(),
                scope.get<PayCardDept>(),
                scope.get<GetConfig>(),
                scope.get<UserDetails>(),
                scope.get<UserPreferencesHelper>()
        )
    }
}
