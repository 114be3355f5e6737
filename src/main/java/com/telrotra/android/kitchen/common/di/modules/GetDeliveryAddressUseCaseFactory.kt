/*
 * Koin factory producing a GetDeliveryAddressUseCase backed by AddressRepository.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.kitchen.domain.repo.address.AddressRepository
import com.telrotra.android.kitchen.domain.usecase.address.GetDeliveryAddressUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetDeliveryAddressUseCaseFactory : Function2<Scope, ParametersHolder, GetDeliveryAddressUseCase> {
    /**
     * AddressRepository is resolved from p1 without a qualifier, so a missing or only-qualified
     * binding makes this call throw.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetDeliveryAddressUseCase = GetDeliveryAddressUseCase(
                p1.get(AddressRepository::class, null, null)
            )
}
