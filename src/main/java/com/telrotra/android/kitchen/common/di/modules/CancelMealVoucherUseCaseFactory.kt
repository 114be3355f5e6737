/*
 * Builds a CancelMealVoucherUseCase for Koin from the scope's KitchenRepository.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.domain.usecase.order.CancelMealVoucherUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CancelMealVoucherUseCaseFactory : Function2<Scope, ParametersHolder, CancelMealVoucherUseCase> {
    /**
     * Runs on each resolution; the null qualifier means only the unqualified KitchenRepository
     * binding matches, and the parameters holder is never read.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): CancelMealVoucherUseCase = CancelMealVoucherUseCase(
                p1.get(KitchenRepository::class, null, null)
            )
}
