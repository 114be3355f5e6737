/*
 * Koin factory that builds GetUserAddressUseCase from a KitchenMapboxHelper and a
 * UserPreferencesHelper.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.kitchen.common.helpers.KitchenMapboxHelper
import com.telrotra.android.kitchen.domain.usecase.address.GetUserAddressUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetUserAddressUseCaseFactory : Function2<Scope, ParametersHolder, GetUserAddressUseCase> {
    /**
     * Dependencies are fetched in constructor order, the map helper and then user preferences,
     * each by unqualified type; this use case is itself requested by
     * GetInitAddressesUseCaseFactory.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetUserAddressUseCase = GetUserAddressUseCase(
                p1.get(KitchenMapboxHelper::class, null, null),
                p1.get(UserPreferencesHelper::class, null, null)
            )
}
