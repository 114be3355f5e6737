/*
 * Koin factory that builds a SaveSelectedAddressUseCase by resolving an AddressRepository from the
 * given scope; the parameters holder is ignored.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.kitchen.domain.repo.address.AddressRepository
import com.telrotra.android.kitchen.domain.usecase.address.SaveSelectedAddressUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveSelectedAddressUseCaseFactory : (Scope, ParametersHolder) -> SaveSelectedAddressUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SaveSelectedAddressUseCase {
        // A new use case is created on each invoke.
        return SaveSelectedAddressUseCase(
            scope.get<AddressRepository>()
        )
    }
}
