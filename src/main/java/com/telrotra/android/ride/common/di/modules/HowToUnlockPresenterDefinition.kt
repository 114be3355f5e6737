/*
 * Creates a HowToUnlockPresenter for Koin from preferences, ride analytics and the StartRide
 * interactor found in the calling scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.ride.common.analytics.RideAnalytics
import com.telrotra.android.ride.domain.interactor.moto.StartRide
import com.telrotra.android.ride.presentation.lock.HowToUnlockPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HowToUnlockPresenterDefinition : Function2<Scope, ParametersHolder, HowToUnlockPresenter> {
    /**
     * Each get resolves by type; a type with no definition makes Koin throw, so no presenter is
     * built.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): HowToUnlockPresenter =
        HowToUnlockPresenter(
            scope.get<PreferencesHelper>(),
            scope.get<RideAnalytics>(),
            scope.get<StartRide>()
        )
}
