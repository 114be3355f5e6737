/*
 * Supplies Koin with a GetCartUseCase wired to the scope's KitchenRepository.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.domain.usecase.order.GetCartUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCartUseCaseFactory : Function2<Scope, ParametersHolder, GetCartUseCase> {
    /**
     * Each invocation returns a new GetCartUseCase; p2 is unused, so callers cannot pass
     * construction arguments.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetCartUseCase = GetCartUseCase(
                p1.get(KitchenRepository::class, null, null)
            )
}
