/*
 * Koin factory creating GetKitchenInfoUseCase from the scope's PreferencesHelper and Gson.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.google.gson.Gson
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.kitchen.domain.usecase.feed.GetKitchenInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetKitchenInfoUseCaseFactory : Function2<Scope, ParametersHolder, GetKitchenInfoUseCase> {
    /**
     * Resolves the same two unqualified types as the drop-off stations factory, in the same order;
     * p2 is ignored and each call constructs a fresh use case.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetKitchenInfoUseCase = GetKitchenInfoUseCase(
                p1.get(PreferencesHelper::class, null, null),
                p1.get(Gson::class, null, null)
            )
}
