/*
 * Builds SaveAddressAndUpdateKitchenUseCase with both the address and kitchen repositories from
 * the Koin scope.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.kitchen.domain.repo.address.AddressRepository
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.domain.usecase.address.SaveAddressAndUpdateKitchenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveAddressAndUpdateKitchenUseCaseFactory : Function2<Scope, ParametersHolder, SaveAddressAndUpdateKitchenUseCase> {
    /**
     * The two unqualified lookups run in constructor order, AddressRepository before
     * KitchenRepository, and a missing binding for either makes Koin throw before the use case
     * exists.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): SaveAddressAndUpdateKitchenUseCase = SaveAddressAndUpdateKitchenUseCase(
                p1.get(AddressRepository::class, null, null),
                p1.get(KitchenRepository::class, null, null)
            )
}
