/*
 * Builds a GetDropOffStationsUseCase from two scope dependencies, a PreferencesHelper and a Gson
 * instance.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.google.gson.Gson
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.kitchen.domain.usecase.address.GetDropOffStationsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetDropOffStationsUseCaseFactory : Function2<Scope, ParametersHolder, GetDropOffStationsUseCase> {
    /**
     * Both are fetched in constructor order, preferences first and then Gson, each by its
     * unqualified definition; the ParametersHolder argument plays no part.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetDropOffStationsUseCase = GetDropOffStationsUseCase(
                p1.get(PreferencesHelper::class, null, null),
                p1.get(Gson::class, null, null)
            )
}
