/*
 * Creates an UpdateMechanicalLockUseCase for Koin from a PreferencesHelper and a MotoRepositoryNew
 * in the calling scope, and never reads the parameters holder.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.ride.domain.repository.MotoRepositoryNew
import com.telrotra.android.ride.presentation.howToPark.useCase.UpdateMechanicalLockUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateMechanicalLockUseCaseFactory :
    Function2<Scope, ParametersHolder, UpdateMechanicalLockUseCase> {
    /**
     * Unlike the other lock factory, this one passes no executors, and both dependencies are
     * unqualified lookups that throw if they are not registered.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UpdateMechanicalLockUseCase =
        UpdateMechanicalLockUseCase(
            scope.get<PreferencesHelper>(null, null),
            scope.get<MotoRepositoryNew>(null, null)
        )
}
