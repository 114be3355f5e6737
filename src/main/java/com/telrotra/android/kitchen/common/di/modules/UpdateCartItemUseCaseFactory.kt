/*
 * Koin factory producing UpdateCartItemUseCase from the scope's KitchenRepository.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.domain.usecase.cart.UpdateCartItemUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateCartItemUseCaseFactory : Function2<Scope, ParametersHolder, UpdateCartItemUseCase> {
    /**
     * Caller parameters in p2 are never read; the repository is found by type alone with no
     * qualifier, and each invocation returns a new instance.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): UpdateCartItemUseCase = UpdateCartItemUseCase(
                p1.get(KitchenRepository::class, null, null)
            )
}
