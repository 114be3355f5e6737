/*
 * Builds GetSearchedAddressUseCase by composing GetAddressFromQueryUseCase and
 * GetDropOffStationsUseCase, both resolved from the Koin scope.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.kitchen.domain.usecase.address.GetAddressFromQueryUseCase
import com.telrotra.android.kitchen.domain.usecase.address.GetDropOffStationsUseCase
import com.telrotra.android.kitchen.domain.usecase.address.GetSearchedAddressUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSearchedAddressUseCaseFactory : Function2<Scope, ParametersHolder, GetSearchedAddressUseCase> {
    /**
     * If those two are bound through the factories in this package, resolving them in turn needs
     * KitchenMapboxHelper, PreferencesHelper and Gson, so all three must be registered for this
     * call to succeed.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetSearchedAddressUseCase = GetSearchedAddressUseCase(
                p1.get(GetAddressFromQueryUseCase::class, null, null),
                p1.get(GetDropOffStationsUseCase::class, null, null)
            )
}
