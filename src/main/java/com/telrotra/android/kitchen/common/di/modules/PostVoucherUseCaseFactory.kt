/*
 * Creates PostVoucherUseCase for Koin around the KitchenRepository found in the scope.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.domain.usecase.order.PostVoucherUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostVoucherUseCaseFactory : Function2<Scope, ParametersHolder, PostVoucherUseCase> {
    /**
     * The ParametersHolder is unused and the lookup is unqualified, so one default
     * KitchenRepository binding must exist.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): PostVoucherUseCase = PostVoucherUseCase(
                p1.get(KitchenRepository::class, null, null)
            )
}
