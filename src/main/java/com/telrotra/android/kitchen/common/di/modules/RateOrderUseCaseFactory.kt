/*
 * Supplies a RateOrderUseCase to Koin, wired to the scope's KitchenRepository.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.domain.usecase.order.RateOrderUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RateOrderUseCaseFactory : Function2<Scope, ParametersHolder, RateOrderUseCase> {
    /**
     * Each call constructs a new use case; p2 is ignored and the repository comes from its
     * unqualified binding.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): RateOrderUseCase = RateOrderUseCase(
                p1.get(KitchenRepository::class, null, null)
            )
}
