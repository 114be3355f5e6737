/*
 * Assembles a PaymentDialogPresenter from thirteen scope lookups. They cover payment use cases
 * (primary type, card debt, product purchase, pause-time skip, kitchen order, pre-ride, setup and
 * waiting for verification), the Ixsafen token and check use cases, user details, preferences and
 * analytics. The object caches nothing, so each invoke performs every lookup again against the
 * scope it is given.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.common.paymentDialog.PaymentDialogPresenter
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.domain.interactor.ixsafen.GetIxsafenTokenUseCase
import com.telrotra.android.core.domain.interactor.ixsafen.IxsafenCheckUseCase
import com.telrotra.android.core.domain.interactor.payment.BuyProductUseCase
import com.telrotra.android.core.domain.interactor.payment.PayCardDept
import com.telrotra.android.core.domain.interactor.payment.PayKitchenOrderUseCase
import com.telrotra.android.core.domain.interactor.payment.PayPauseTimeSkip
import com.telrotra.android.core.domain.interactor.payment.PreRideUseCase
import com.telrotra.android.core.domain.interactor.payment.SetPrimaryPaymentType
import com.telrotra.android.core.domain.interactor.payment.SetupPaymentTypeUseCase
import com.telrotra.android.core.domain.interactor.payment.WaitFofVerificationUseCase
import com.telrotra.android.core.domain.interactor.user.UserDetails
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentDialogPresenterFactory : Function2<Scope, ParametersHolder, PaymentDialogPresenter> {
    /**
     * The lookups run left to right before the constructor is entered, so the first type without a
     * binding makes Koin throw and no presenter is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentDialogPresenter {
        // All thirteen arguments are positional and must stay in the constructor's parameter
        // order.
        return PaymentDialogPresenter(
                scope.get<SetPrimaryPaymentType>(),
                scope.get<PayCardDept>(),
                scope.get<UserDetails>(),
                scope.get<BuyProductUseCase>(),
                scope.get<PayPauseTimeSkip>(),
                scope.get<PayKitchenOrderUseCase>(),
                scope.get<PreRideUseCase>(),
                scope.get<UserPreferencesHelper>(),
                scope.get<SetupPaymentTypeUseCase>(),
                scope.get<CoreAnalytics>(),
                scope.get<GetIxsafenTokenUseCase>(),
                scope.get<IxsafenCheckUseCase>(),
                scope.get<WaitFofVerificationUseCase>()
        )
    }
}
