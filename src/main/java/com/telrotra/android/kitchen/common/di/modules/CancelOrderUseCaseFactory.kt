/*
 * Koin factory that constructs a CancelOrderUseCase around the KitchenRepository resolved from the
 * scope.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.domain.usecase.order.CancelOrderUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CancelOrderUseCaseFactory : Function2<Scope, ParametersHolder, CancelOrderUseCase> {
    /**
     * Caller-supplied parameters are ignored; if no unqualified KitchenRepository is registered,
     * Koin's get throws.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): CancelOrderUseCase = CancelOrderUseCase(
                p1.get(KitchenRepository::class, null, null)
            )
}
