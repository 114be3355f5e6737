/*
 * Provides GetSavedKitchenAddressesUseCase to Koin with the scope's AddressRepository as its only
 * dependency.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.kitchen.domain.repo.address.AddressRepository
import com.telrotra.android.kitchen.domain.usecase.address.GetSavedKitchenAddressesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSavedKitchenAddressesUseCaseFactory : Function2<Scope, ParametersHolder, GetSavedKitchenAddressesUseCase> {
    /**
     * No qualifier is given, so only the default AddressRepository binding is used; nothing from
     * p2 is read.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetSavedKitchenAddressesUseCase = GetSavedKitchenAddressesUseCase(
                p1.get(AddressRepository::class, null, null)
            )
}
