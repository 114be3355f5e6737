/*
 * Creates ScooterServicePresenter for Koin with the stop-ride and points-sync interactors, both
 * preference helpers, notifications and ride analytics, each resolved from the scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.helpers.NotificationHelper
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.ride.common.analytics.RideAnalytics
import com.telrotra.android.ride.domain.interactor.moto.AddPointsWithSync
import com.telrotra.android.ride.domain.interactor.moto.StopRide
import com.telrotra.android.ride.presentation.scoters.ScooterServicePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Uses the same Function2 definition shape as the other presenter objects, letting
 * RidePresentersModule pass it as the factory definition.
 */
internal object ScooterServicePresenterDefinition : Function2<Scope, ParametersHolder, ScooterServicePresenter> {
    /**
     * StopRide and AddPointsWithSync come from the same definitions MotoHomePresenter uses.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ScooterServicePresenter =
        ScooterServicePresenter(
            scope.get<StopRide>(),
            scope.get<AddPointsWithSync>(),
            scope.get<PreferencesHelper>(),
            scope.get<UserPreferencesHelper>(),
            scope.get<NotificationHelper>(),
            scope.get<RideAnalytics>()
        )
}
