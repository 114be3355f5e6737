/*
 * Creates a GetAddressFromQueryUseCase by pulling KitchenMapboxHelper from the Koin scope.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.kitchen.common.helpers.KitchenMapboxHelper
import com.telrotra.android.kitchen.domain.usecase.address.GetAddressFromQueryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAddressFromQueryUseCaseFactory : Function2<Scope, ParametersHolder, GetAddressFromQueryUseCase> {
    /**
     * The lookup passes a null qualifier and null parameters, so it takes the default
     * KitchenMapboxHelper definition and nothing from p2 reaches it.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetAddressFromQueryUseCase = GetAddressFromQueryUseCase(
                p1.get(KitchenMapboxHelper::class, null, null)
            )
}
