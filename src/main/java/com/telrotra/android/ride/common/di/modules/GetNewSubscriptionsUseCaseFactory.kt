/*
 * Builds a GetNewSubscriptionsUseCase for Koin from a PaymentRepository and a
 * SubscriptionProductMapper taken from the scope. Unlike most factories here, it passes no thread
 * executors.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.data.mappers.SubscriptionProductMapper
import com.telrotra.android.core.domain.interactor.user.GetNewSubscriptionsUseCase
import com.telrotra.android.core.domain.repository.PaymentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetNewSubscriptionsUseCaseFactory : Function2<Scope, ParametersHolder, GetNewSubscriptionsUseCase> {
    /**
     * The return type is written out, but resolution is the same: if either type has no binding,
     * get throws.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): GetNewSubscriptionsUseCase =
        GetNewSubscriptionsUseCase(
            scope.get<PaymentRepository>(),
            scope.get<SubscriptionProductMapper>()
        )
}
