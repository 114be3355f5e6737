/*
 * Assembles GetInitAddressesUseCase from two other use cases, so Koin must be able to build
 * GetUserAddressUseCase and GetSavedKitchenAddressesUseCase, along with their own dependencies, in
 * the same scope.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.kitchen.domain.usecase.address.GetInitAddressesUseCase
import com.telrotra.android.kitchen.domain.usecase.address.GetSavedKitchenAddressesUseCase
import com.telrotra.android.kitchen.domain.usecase.address.GetUserAddressUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetInitAddressesUseCaseFactory : Function2<Scope, ParametersHolder, GetInitAddressesUseCase> {
    /**
     * Argument order follows the constructor: the user-address use case first, the saved-addresses
     * use case second.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetInitAddressesUseCase = GetInitAddressesUseCase(
                p1.get(GetUserAddressUseCase::class, null, null),
                p1.get(GetSavedKitchenAddressesUseCase::class, null, null)
            )
}
